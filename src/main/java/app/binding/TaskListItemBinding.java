/*
 * View binding (not data binding) for a task list item: bind looks up nine required children of
 * the item root by id and stores them, or throws if any is absent. inflate creates the item from
 * R.layout.task_list_item without attaching it, then passes it to bind. Besides the descriptive
 * fields, eight more fields are extra names for the same views, and both rootLayout and
 * contentLayout end up as the item root, which getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class TaskListItemBinding implements ViewBinding {
  public final ImageView dateBgImage;

  public final ImageView eventTypeImage;

  public final ConstraintLayout contentLayout;

  public final MediumTextView dateText;

  public final RegularTextView dayText;

  public final RegularTextView secondaryTitleText;

  public final MediumTextView titleText;

  public final View taskBgView;

  public final ConstraintLayout rootLayout;

  public final ImageView taskBgHolesImage;

  public final ImageView taskBgImage;

  // The settings screen's names for this item when it previews the event opacity.
  public final View layoutSubscribe;
  public final View layoutRateUs;
  public final ImageView layoutRemoveAds;
  public final ImageView layoutName;
  public final MediumTextView labelSubscribeTitle;
  public final RegularTextView labelSubscribeDesc;
  public final MediumTextView labelRemoveAdsTitle;
  public final RegularTextView labelRemoveAdsDesc;

  public static TaskListItemBinding bind(View view) {
    int id;
    // Labelled block: a failed lookup leaves its id in id and breaks out, which skips the return
    // and reaches the exception below.
    missingId: {
    ImageView dateBgImage;
    id = R.id.imageView_dateBg;
    // findChildViewById searches the children of view and returns null when none of them has the
    // id.
    dateBgImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (dateBgImage == null) {
      break missingId;
    }
    ImageView eventTypeImage;
    id = R.id.imageView_eventType;
    eventTypeImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (eventTypeImage == null) {
      break missingId;
    }
    ImageView taskBgImage;
    id = R.id.imageView_taskBg;
    taskBgImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (taskBgImage == null) {
      break missingId;
    }
    ImageView taskBgHolesImage;
    id = R.id.imageView_taskBgHoles;
    taskBgHolesImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (taskBgHolesImage == null) {
      break missingId;
    }
    // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
    // ClassCastException instead of the missing-id message.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    MediumTextView dateText;
    id = R.id.textView_date;
    dateText = (MediumTextView) ViewBindings.findChildViewById(view, id);
    if (dateText == null) {
      break missingId;
    }
    RegularTextView dayText;
    id = R.id.textView_day;
    dayText = (RegularTextView) ViewBindings.findChildViewById(view, id);
    if (dayText == null) {
      break missingId;
    }
    RegularTextView secondaryTitleText;
    id = R.id.textView_secondaryTitle;
    secondaryTitleText = (RegularTextView) ViewBindings.findChildViewById(view, id);
    if (secondaryTitleText == null) {
      break missingId;
    }
    MediumTextView titleText;
    id = R.id.textView_title;
    titleText = (MediumTextView) ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      break missingId;
    }
    View taskBgView;
    id = R.id.view_taskBg;
    taskBgView = ViewBindings.findChildViewById(view, id);
    if (taskBgView == null) {
      break missingId;
    }

    // view is passed twice, as rootView and as rootLayout, and switchId is always 1 when created
    // from here.
    return new TaskListItemBinding((ConstraintLayout) view, dateBgImage, eventTypeImage, taskBgImage, taskBgHolesImage, rootLayout, dateText, dayText, secondaryTitleText, titleText, taskBgView, 1);
    }
    String missingId;
    // Example: if textView_day is the first view not found, id still holds R.id.textView_day, and
    // getResourceName turns it into the full resource name that ends the message.
    missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  public static TaskListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
    // view itself.
    View root = inflater.inflate(R.layout.task_list_item, parent, false);
    return bind(root);
    }
  public TaskListItemBinding(ConstraintLayout rootView, ImageView dateBgImage, ImageView eventTypeImage, ImageView taskBgImage, ImageView taskBgHolesImage, ConstraintLayout rootLayout, MediumTextView dateText, RegularTextView dayText, RegularTextView secondaryTitleText, MediumTextView titleText, View taskBgView, int switchId) {
        this.switchId = switchId;
        // rootView goes to rootLayout and the rootLayout argument goes to contentLayout; when
        // built by bind, both are the same view.
        this.rootLayout = rootView;
        this.dateBgImage = dateBgImage;
        this.eventTypeImage = eventTypeImage;
        this.taskBgImage = taskBgImage;
        this.taskBgHolesImage = taskBgHolesImage;
        this.contentLayout = rootLayout;
        this.dateText = dateText;
        this.dayText = dayText;
        this.secondaryTitleText = secondaryTitleText;
        this.titleText = titleText;
        this.taskBgView = taskBgView;
        // The aliases share references: layoutSubscribe and layoutRateUs are both taskBgView, and
        // each remaining alias points at one of the views above.
        this.layoutSubscribe = taskBgView;
        this.layoutRateUs = taskBgView;
        this.layoutRemoveAds = dateBgImage;
        this.layoutName = eventTypeImage;
        this.labelSubscribeTitle = titleText;
        this.labelSubscribeDesc = secondaryTitleText;
        this.labelRemoveAdsTitle = dateText;
        this.labelRemoveAdsDesc = dayText;
    }

  public final int switchId;

  @Override
  public final View getRoot() {
    // The switch has only a default branch, so every switchId returns rootLayout.
    switch (this.switchId) {
      default:
        break;
    }
    return this.rootLayout;
    }
  }
