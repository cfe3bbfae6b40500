package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.y_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements y_2 {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
