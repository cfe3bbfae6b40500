/* Stand-in for an unidentified library internal that app/util/CompatHelper.kt (an R8-merged class) creates in j(); no file calls it. */
package x3;

public final class b0_2 {
}
