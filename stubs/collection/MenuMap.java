package collection;

import android.view.Menu;

import androidx.collection.SimpleArrayMap;

/** The action mode wrapper's menu cache (SimpleArrayMap). */
public class MenuMap extends SimpleArrayMap<Object, Menu> {
}
