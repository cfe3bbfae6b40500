/* Stand-in for sqlite-framework's internal DBRefHolder, which app/util/CompatHelper.kt (an R8-merged class) names: A holds the wrapper (d2.c_2) of the open database. */
package h9;

public final class c_2 {
    public Object A;
}
