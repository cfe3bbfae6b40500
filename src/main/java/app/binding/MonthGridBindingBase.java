/*
 * Abstract base for a layout that holds a container, a GridLayout and twelve included
 * SmallMonthBinding cells, one field each. It stores what a subclass passes in and declares
 * variableValue for the subclass to use. It adds no binding logic and no inflate helper.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

public abstract class MonthGridBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final GridLayout dayGrid;
    /**
     * The fields are declared in text order (1, 10, 11, 12, 2, and so on), but the constructor
     * assigns each by name, so declaration order has no effect.
     */
    public final SmallMonthBinding dayCell1;
    public final SmallMonthBinding dayCell10;
    public final SmallMonthBinding dayCell11;
    public final SmallMonthBinding dayCell12;
    public final SmallMonthBinding dayCell2;
    public final SmallMonthBinding dayCell3;
    public final SmallMonthBinding dayCell4;
    public final SmallMonthBinding dayCell5;
    public final SmallMonthBinding dayCell6;
    public final SmallMonthBinding dayCell7;
    public final SmallMonthBinding dayCell8;
    public final SmallMonthBinding dayCell9;
    public final RelativeLayout gridContainer;
    public int variableValue;

    public MonthGridBindingBase(Object _bindingComponent, View _root, RelativeLayout gridContainer, GridLayout dayGrid, SmallMonthBinding dayCell1, SmallMonthBinding dayCell2, SmallMonthBinding dayCell3, SmallMonthBinding dayCell4, SmallMonthBinding dayCell5, SmallMonthBinding dayCell6, SmallMonthBinding dayCell7, SmallMonthBinding dayCell8, SmallMonthBinding dayCell9, SmallMonthBinding dayCell10, SmallMonthBinding dayCell11, SmallMonthBinding dayCell12) {
        // The count of twelve passed as local fields matches the twelve included cell bindings.
        super(_bindingComponent, _root, 12);
        this.gridContainer = gridContainer;
        this.dayGrid = dayGrid;
        this.dayCell1 = dayCell1;
        this.dayCell2 = dayCell2;
        this.dayCell3 = dayCell3;
        this.dayCell4 = dayCell4;
        this.dayCell5 = dayCell5;
        this.dayCell6 = dayCell6;
        this.dayCell7 = dayCell7;
        this.dayCell8 = dayCell8;
        this.dayCell9 = dayCell9;
        this.dayCell10 = dayCell10;
        this.dayCell11 = dayCell11;
        this.dayCell12 = dayCell12;
    }
}
