/* Stand-in for firebase-common's private ComponentMonitor lambda that app/ads/sdk/EdgeTreatment.java (an R8-merged class) wraps around each named Firebase component: creates it through the component's own factory inside a trace section named after it; the int is the R8 merge kind. */
package redirect;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRedirect implements ComponentFactory {
    private final String name;
    private final Component component;

    public ComponentRedirect(String name, int kind, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
