/*
 * Holds the views of the forbidden-setting layout: the back and save controls, four wheel pickers
 * for the start and end hour and minute, and one check box per weekday. Every view is looked up in
 * the constructor straight from the inflated root, with no separate bind step.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of activity_forbidden_setting.
 */
public final class ActivityForbiddenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnSave;

  @NonNull
  public final WheelPicker wheelStartHour;

  @NonNull
  public final WheelPicker wheelStartMinute;

  @NonNull
  public final WheelPicker wheelEndHour;

  @NonNull
  public final WheelPicker wheelEndMinute;

  @NonNull
  public final CheckBox cbSunday;

  @NonNull
  public final CheckBox cbMonday;

  @NonNull
  public final CheckBox cbTuesday;

  @NonNull
  public final CheckBox cbWednesday;

  @NonNull
  public final CheckBox cbThursday;

  @NonNull
  public final CheckBox cbFriday;

  @NonNull
  public final CheckBox cbSaturday;

  /**
   * Nothing here checks the lookups, so the layout must contain every id for the fields to be
   * non-null as annotated.
   */
  private ActivityForbiddenSettingBinding(@NonNull LinearLayout root) {
    this.root = root;
    btnBack = root.findViewById(R.id.btn_back);
    btnSave = root.findViewById(R.id.btn_save);
    wheelStartHour = root.findViewById(R.id.wheel_start_hour);
    wheelStartMinute = root.findViewById(R.id.wheel_start_minute);
    wheelEndHour = root.findViewById(R.id.wheel_end_hour);
    wheelEndMinute = root.findViewById(R.id.wheel_end_minute);
    // The seven check boxes run from Sunday to Saturday, the same order as the bits BitmaskUtils
    // uses for weekday masks.
    cbSunday = root.findViewById(R.id.cb_sunday);
    cbMonday = root.findViewById(R.id.cb_monday);
    cbTuesday = root.findViewById(R.id.cb_tuesday);
    cbWednesday = root.findViewById(R.id.cb_wednesday);
    cbThursday = root.findViewById(R.id.cb_thursday);
    cbFriday = root.findViewById(R.id.cb_friday);
    cbSaturday = root.findViewById(R.id.cb_saturday);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForbiddenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires a LinearLayout root. With no parent, the root's own layout_ attributes are
    // not applied.
    return new ActivityForbiddenSettingBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_forbidden_setting, null, false));
  }
}
