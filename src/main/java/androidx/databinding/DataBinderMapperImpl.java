/*
 * Registers the app module's own generated mapper with the merged mapper, so layout-to-binding
 * lookups reach the module's layouts.
 */
package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates for the app module and that
 * DataBindingUtil creates: it joins the app's mapper, which brings its dependencies in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardatix.calendar.DataBinderMapperImpl());
    }
}
