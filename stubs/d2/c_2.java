/* Stand-in for sqlite-framework's internal FrameworkSQLiteDatabase, which app/util/CompatHelper.kt (an R8-merged class) names: the wrapper of one open database, z. */
package d2;

import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    public final SQLiteDatabase z;

    public c_2(SQLiteDatabase database) {
        this.z = database;
    }
}
