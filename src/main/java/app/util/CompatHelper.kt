/*
 * A helper whose type field picks which Glide model loader build returns, and whose open methods
 * give default or no-op behaviour for a subclass to override. The companion holds static
 * utilities: setting View flags through reflection, rebuilding a SavedStateHandle from bundles,
 * keeping one cache per database on an adapter, building scene transition options, and deleting
 * text around the cursor so emoji spans are removed whole. The reflected View field and its
 * fetched flag live in the companion, so every instance shares them. The field is looked up on the
 * first setViewFlags call and reused after that.
 */
package app.util

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import d2.c_2
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ByteBufferFileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import java.io.InputStream
import java.lang.reflect.Field
import java.util.Collections

@Suppress("UNCHECKED_CAST")
open class CompatHelper(@JvmField var type: Int) : MenuPresenter.Callback, ModelLoaderFactory<Any, Any> {

    // Any type other than 1 falls back to 0
    @Suppress("UNUSED_PARAMETER")
    constructor(type: Int, flags: Int) : this(if (type == 1) 1 else 0)

    /**
     * The no-argument form sets type to 22, which build treats like any type it does not list, so
     * it answers with a StringLoader.
     */
    constructor() : this(22)

    /**
     * The hidden View field is looked up only on the first call, and the result is kept in the
     * companion for all instances. If the lookup fails, viewFlagsField stays null and every later
     * call does nothing.
     */
    open fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // The flag is set even after a failed lookup, so a missing field is not searched for
            // again.
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // For mViewFlags 0xF and flags 0x4, 0xF and the inverse of 0xC gives 0x3, and or
                // 0x4 then gives 0x7. Bits of flags outside 0xC are also ORed in, because flags
                // itself is not masked.
                val view_flags = field.getInt(view)
                // Clears bits 0xC of mViewFlags before applying flags
                field.setInt(view, view_flags and 0xC.inv() or flags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Throws NameNotFoundException when the package is not found, and returns the signatures array
     * as PackageInfo holds it, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, 64).signatures
    }

    /**
     * The base version always answers with the shared immutable empty list, whatever the intent.
     */
    open fun queryActivities(pm: PackageManager, intent: Intent): List<ResolveInfo> {
        return Collections.emptyList()
    }

    /**
     * The base version always throws, so callers must rely on a subclass override or catch
     * IllegalStateException.
     */
    open fun getProviderInfo(packageItemInfo: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * The base version reports no support for any spannable.
     */
    open fun isSpanSupported(spannable: Spannable): Boolean {
        return false
    }

    /**
     * This hook and the next two do nothing in the base class; they exist to be overridden.
     */
    open fun setSelectable(selectable: Boolean) = Unit

    open fun setAnimated(isAnimated: Boolean) = Unit

    open fun setProgress(increment: Int) = Unit

    companion object {
        @JvmField
        var instance: CompatHelper? = null

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmStatic
        fun newLifecycleOwnerAdapter(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController.create(owner)
        }

        /**
         * With no saved bundle, the handle is built from the entries of overrideState, or starts
         * empty when that is null too. With a saved bundle, only its keys and values lists are
         * used and overrideState is ignored.
         */
        @JvmStatic
        fun restoreState(inState: Bundle?, overrideState: Bundle?): SavedStateHandle {
            if (inState == null) {
                return if (overrideState == null) SavedStateHandle() else {
                    val newState: MutableMap<String, Any?> = HashMap()
                    for (key in overrideState.keySet()) {
                        @Suppress("DEPRECATION") val value = overrideState[key]
                        newState[key] = value
                    }
                    SavedStateHandle(newState)
                }
            }
            // Saved state is stored as two parallel lists. Both must be present and the same
            // length, otherwise the bundle is rejected with IllegalStateException.
            val keys: ArrayList<Parcelable>? = inState.getParcelableArrayList("keys")
            val values: ArrayList<Parcelable>? = inState.getParcelableArrayList("values")
            if (keys != null && values != null && keys.size == values.size) {
                val map = LinkedHashMap<String, Any?>()
                // Keys ["a", "b"] with values [x, y] give a→x and b→y. LinkedHashMap keeps that
                // order, and a key that is not a String throws ClassCastException at the cast.
                for ((key, value) in keys.zip(values)) {
                    map[key as String] = value
                }
                return SavedStateHandle(map)
            } else {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
        }

        /**
         * The object stored in adapter.A is reused only when its z is the same db. Otherwise a new
         * c_2 built from db replaces it on the adapter and is returned, so the adapter keeps one
         * cache for the database it last saw.
         */
        @JvmStatic
        fun getOrCreateCache(adapter: h9.c_2, db: SQLiteDatabase): c_2 {
            val cacheRef = adapter.A as c_2?
            return if (cacheRef == null || cacheRef.z != db) {
                val newCache = c_2(db)
                adapter.A = newCache
                newCache
            } else {
                cacheRef
            }
        }

        @JvmStatic
        fun makeSceneTransitionOptions(activity: Activity?, vararg sharedElements: androidx.core.util.Pair<View, String>?): ActivityOptions {
            var pairs: Array<Pair<View, String>>? = null
            if (sharedElements != null) {
                // Each androidx Pair is copied into an android.util.Pair for the platform call,
                // and a null element throws NullPointerException at the !!.
                pairs = Array(sharedElements.size) { i ->
                    val sharedElement = sharedElements[i]
                    Pair<View, String>(
                        sharedElement!!.first as View,
                        sharedElement.second as String
                    )
                }
            }

            // When there are no pairs, an empty array is passed, which gives a scene transition
            // with no shared views.
            return ActivityOptions.makeSceneTransitionAnimation(activity, *(pairs ?: emptyArray()))
        }

        /**
         * Works only on a collapsed cursor. It measures beforeLength and afterLength either in
         * chars or in code points, then deletes only when emoji spans lie in that range. It
         * returns true only when something was deleted.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Negative lengths or missing content or connection return false before any selection
            // is read.
            if (content == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var start = Selection.getSelectionStart(content)
            var end = Selection.getSelectionEnd(content)

            // A missing selection (-1) or a non-empty selection range returns false, so only a
            // plain cursor position is handled.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (inCodePoints) {
                // Find the edge of the previous characters in the editable
                run {
                    // The scan walks backwards from the cursor, and start1 counts the code points
                    // still to cover. A low surrogate sets beforeLengthCharCount and must be
                    // followed, going back, by a high surrogate for the pair to count as one.
                    // Example: in "a😀" with the cursor at 3 and beforeLength 1, index 2 is a low
                    // surrogate, index 1 is its high surrogate, start1 reaches 0 and end1 ends at
                    // 1.
                    var start1 = maxOf(beforeLength, 0)
                    var end1 = start
                    var beforeLengthCharCount = 0
                    val contentLength = content.length
                    if (end1 >= 0 && contentLength >= end1 && start1 >= 0) {
                        while (start1 != 0) {
                            end1--
                            if (end1 < 0) {
                                // At the start of the text, a low surrogate still waiting for its
                                // pair gives -1. Otherwise the edge clamps to 0.
                                end1 = if (beforeLengthCharCount != 0) -1 else 0
                                break
                            }
                            val previousChar = content[end1]
                            if (beforeLengthCharCount != 0) {
                                if (Character.isHighSurrogate(previousChar)) {
                                    beforeLengthCharCount = 0
                                    start1--
                                } else {
                                    // A low surrogate not preceded by a high one, or a high
                                    // surrogate met first, is a broken pair and gives -1.
                                    end1 = -1
                                    break
                                }
                            } else {
                                if (Character.isSurrogate(previousChar)) {
                                    if (Character.isHighSurrogate(previousChar)) {
                                        end1 = -1
                                        break
                                    }
                                    beforeLengthCharCount = 1
                                } else {
                                    start1--
                                }
                            }
                        }
                    } else {
                        end1 = -1
                    }
                    start = end1
                }

                // Find the edge of the next characters
                var endAfter = maxOf(afterLength, 0)
                // This mirrors the backward scan going forward. A high surrogate sets
                // afterLengthCharCount and must be followed by a low one. Example: in "😀b" with
                // the cursor at 0 and afterLength 1, indexes 0 and 1 form one code point, so
                // endAfter reaches 0 and startAfter ends at 2.
                var startAfter = end
                var afterLengthCharCount = 0
                val contentLength = content.length
                if (startAfter >= 0 && contentLength >= startAfter && endAfter >= 0) {
                    while (endAfter != 0) {
                        if (startAfter >= contentLength) {
                            // At the end of the text, an unfinished surrogate pair gives -1.
                            // Otherwise the edge clamps to the content length.
                            startAfter = if (afterLengthCharCount != 0) -1 else contentLength
                            break
                        }
                        val nextChar = content[startAfter]
                        if (afterLengthCharCount != 0) {
                            if (Character.isLowSurrogate(nextChar)) {
                                afterLengthCharCount = 0
                                endAfter--
                                startAfter++
                            } else {
                                startAfter = -1
                                break
                            }
                        } else {
                            if (Character.isSurrogate(nextChar)) {
                                if (Character.isLowSurrogate(nextChar)) {
                                    startAfter = -1
                                    break
                                }
                                afterLengthCharCount = 1
                                startAfter++
                            } else {
                                endAfter--
                                startAfter++
                            }
                        }
                    }
                } else {
                    startAfter = -1
                }
                end = startAfter
            } else {
                // start is always positive, and stops at zero
                start = maxOf(start - beforeLength, 0)
                // end stops at the length of the editable
                end = minOf(end + afterLength, content.length)
            }
            // -1 from either scan marks a broken surrogate pair or a cursor outside the content,
            // and nothing is deleted.
            if (start == -1 || end == -1) {
                return false
            }

            // Text is deleted only when EmojiSpan spans lie in the range. The range then grows to cover
            // each such span whole and is clamped to the content bounds. With no spans found,
            // nothing is deleted and false is returned.
            val list: Array<EmojiSpan>? = content.getSpans(start, end, EmojiSpan::class.java)
            var lengthInIndex = false
            if (list != null && list.isNotEmpty()) {
                var extendedStart = start
                var extendedEnd = end
                // Find the smallest start and the largest end value
                for (span in list) {
                    // Example: a range of [5, 6] touching a span over [3, 7] grows to [3, 7]. With
                    // several spans, the range runs from the smallest start to the largest end.
                    val spanStart = content.getSpanStart(span)
                    val spanEnd = content.getSpanEnd(span)
                    extendedStart = minOf(spanStart, extendedStart)
                    extendedEnd = maxOf(spanEnd, extendedEnd)
                }
                // The grown range is clamped to the content, because span bounds come from the
                // spans and not from the requested lengths.
                extendedStart = maxOf(extendedStart, 0)
                extendedEnd = minOf(extendedEnd, content.length)
                // The batch edit wraps the delete, so the input connection sees it as one edit.
                inputConnection?.beginBatchEdit()
                content.delete(extendedStart, extendedEnd)
                inputConnection?.endBatchEdit()
                return true
            }
            return lengthInIndex
        }
    }

    fun k(error: Throwable) {
    }

    fun e(): Keyframe<Any> {
        throw IllegalStateException("not implemented")
    }

    override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) {
    }

    fun j(): Any {
        return x3.b0_2()
    }

    fun a(): Float {
        return 1.0f
    }

    fun g(progress: Float): Boolean {
        return false
    }

    fun c(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    fun d(): Float {
        return 0.0f
    }

    fun isEmpty(): Boolean {
        return true
    }

    override fun teardown() {}

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (type) {
            27 -> {
                ByteBufferFileLoader() as ModelLoader<Any, Any>
            }

            26 -> {
                ByteArrayLoader.StreamFactory().build(factory) as ModelLoader<Any, Any>
            }

            else -> {
                StringLoader(
                    factory.build(
                        Uri::class.java,
                        InputStream::class.java
                    )
                ) as ModelLoader<Any, Any>
            }
        }
    }

    open fun isRestoreSupported(): Boolean{
        return false
    }
}
