/*
 * Declares the binding for the redirect dialog, inflated from dialog_redirect: a title, a date, a
 * time and a subtitle text, with buttonRedirect as a second name for the title view. The colour
 * fields hold values that the subclass applies when it rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class EventItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MediumTextView dateView;
    @NonNull
    public final RegularTextView timeView;
    @NonNull
    public final SemiBoldTextView subtitleView;
    @NonNull
    public final SemiBoldTextView titleView;
    /**
     * backgroundTint has no abstract setter here; it is a plain field that the subclass reads when
     * binding.
     */
    public int backgroundTint;
    public int secondaryTextColor;

    public int textColor;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Observes no local fields. Parameter names differ from the fields they fill: startTime
     * becomes subtitleView, and eventTitle fills both titleView and buttonRedirect.
     */
    public EventItemBinding(Object obj, View view, SemiBoldTextView eventTitle,
            MediumTextView eventDate, RegularTextView eventTime, SemiBoldTextView startTime) {
        super(obj, view, 0);
        this.titleView = eventTitle;
        this.dateView = eventDate;
        this.timeView = eventTime;
        this.subtitleView = startTime;
        this.buttonRedirect = eventTitle;
    }

    /** The redirect dialog's button (its last text, titleView). */
    public final SemiBoldTextView buttonRedirect;

    public abstract void setTitleTextColor(int color);

    public abstract void setSecondaryTextColorValue(int color);

    public static EventItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redirect, root, attachToRoot, null);
    }
}
