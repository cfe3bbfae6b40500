/*
 * Collects serializer settings and turns them into a Serializer in build. Most settings are fixed
 * at their defaults; only the field naming strategy and pretty printing can change. Callers fill
 * the factory lists and the instance-creator map. build merges both factory lists into one
 * combined list, may append date adapters, and passes copies of the builder's collections, so
 * later builder changes don't reach the Serializer.
 */
package json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import bind.AdapterFactories;
import bind.AdapterFactory;
import bind.DateAdapter;
import bind.DateType;
import bind.PlainDateType;
import internal.NamingPolicy;
import sql.SqlDateTypes;

public final class SerializerBuilder {
    public final NamingPolicy namingPolicy = NamingPolicy.DEFAULT;
    public final ExclusionStrategy excluder = Exclusions.DEFAULT;
    public FieldNamingStrategy fieldNamingStrategy = FieldNaming.IDENTITY;
    public final HashMap instanceCreators = new HashMap();
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public final boolean serializeNulls = true;
    public boolean prettyPrinting = false;
    public final boolean escapeHtml = true;
    public final ObjectToNumberStrategy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
    public final NumberToNumberStrategy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    public final LinkedList reflectionFilters = new LinkedList();

    public final Serializer build() {
        int i = this.dateStyle;
        ArrayList hierarchyList = this.hierarchyFactories;
        ArrayList factoryList = this.factories;
        // The three spare slots leave room for the Date, timestamp and SQL date factories.
        ArrayList allFactories = new ArrayList(hierarchyList.size() + factoryList.size() + 3);
        allFactories.addAll(factoryList);
        // Reversing puts the last-registered factory first, and the hierarchy factories, also
        // reversed, follow all plain ones. For example, factories [A, B] and hierarchy [H1, H2]
        // give [B, A, H2, H1].
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchyList);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = SqlDateTypes.SUPPORTED;
        PlainDateType plainDateType = DateType.DATE;
        // Date adapters are added only when both the date style and the time style differ from 2;
        // with either at 2, the combined list holds just the reversed factories.
        if (i != 2 && this.timeStyle != 2) {
            AdapterFactory dateFactory = AdapterFactories.newFactory(Date.class, new DateAdapter(plainDateType, i, this.timeStyle, 0));
            AdapterFactory timestampFactory = null;
            AdapterFactory sqlDateFactory = null;
            // The SQL timestamp and date adapters are built only when SqlDateTypes reports
            // support, and they are appended after the plain Date adapter.
            if (sqlTypesSupported) {
                DateType timestampType = SqlDateTypes.TIMESTAMP;
                timestampType.getClass();
                timestampFactory = AdapterFactories.newFactory(timestampType.dateClass, new DateAdapter(timestampType, i, this.timeStyle, 0));
                DateType sqlDateType = SqlDateTypes.SQL_DATE;
                sqlDateType.getClass();
                sqlDateFactory = AdapterFactories.newFactory(sqlDateType.dateClass, new DateAdapter(sqlDateType, i, this.timeStyle, 0));
            }
            allFactories.add(dateFactory);
            if (sqlTypesSupported) {
                allFactories.add(timestampFactory);
                allFactories.add(sqlDateFactory);
            }
        }
        NamingPolicy policy = this.namingPolicy;
        FieldNamingStrategy namingStrategy = this.fieldNamingStrategy;
        HashMap hashMap = this.instanceCreators;
        // The combined list is new for each build and the other collections are copied here; the
        // factory lists themselves are passed in registration order.
        return new Serializer(policy, namingStrategy, new HashMap(hashMap), this.serializeNulls, this.prettyPrinting, this.escapeHtml, this.excluder, new ArrayList(factoryList), new ArrayList(hierarchyList), allFactories, this.objectToNumberStrategy, this.numberToNumberStrategy, new ArrayList(this.reflectionFilters));
    }
}
