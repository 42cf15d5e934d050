/*
 * Exercises the forbidden-time period list (ForbiddenTimeActivity) and its editor
 * (ForbiddenSettingActivity) together with ForbiddenTimeRepository and the frames WatchDevice
 * records. Periods are seeded straight into the repository. The list is started and laid out at
 * 480x800 so its rows get view holders. The editor is started from the intent the list asked a
 * result for. Because the two activities are built separately, the editor's result is handed back
 * with receiveResult, and the list is laid out again before its rows are read.
 */
package com.caltenex.band.my.device.forbidden;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.caltenex.band.squirrelhealth.R;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ble.command.DndCommands;
import entity.ForbiddenTimeSetting;
import model.ForbiddenTimeRepository;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class ForbiddenTimeActivityTest {

    private final ForbiddenTimeRepository repository = new ForbiddenTimeRepository();

    @Before
    public void connectWatch() {
        // Resetting before connecting clears frames and state left by an earlier test, so
        // lastFrame sees only this test's traffic.
        WatchDevice.get().reset();
        WatchDevice.get().connect("watch");
    }

    @After
    public void resetWatch() {
        WatchDevice.get().reset();
    }

    @Test
    public void addingAPeriodSavesItSendsTheListAndShowsIt() {
        ForbiddenTimeSetting first = store(8, 0, 9, 0);
        ForbiddenTimeActivity list = startList();

        list.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        ForbiddenSettingActivity setting = startSetting(request.intent);
        setTimes(setting, 22, 0, 23, 30);
        ((CheckBox) setting.findViewById(R.id.cb_monday)).setChecked(true);
        ((CheckBox) setting.findViewById(R.id.cb_friday)).setChecked(true);
        setting.findViewById(R.id.btn_save).performClick();

        // With the watch connected, saving closes the editor with RESULT_OK.
        assertTrue(setting.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        List<ForbiddenTimeSetting> stored = repository.getAll();
        assertEquals(2, stored.size());
        // The seeded period keeps its id and first place; the new one is appended enabled.
        assertEquals(first.getId(), stored.get(0).getId());
        assertEquals(8, stored.get(0).getStartHour());
        assertTrue(stored.get(1).isEnable());
        assertEquals(22, stored.get(1).getStartHour());
        assertEquals(30, stored.get(1).getEndMinute());
        // 34 (binary 100010) is the value stored for Monday and Friday checked together.
        assertEquals(34, (int) stored.get(1).getRepeatDays());
        // The last frame sent equals encodeDndPeriod for the new 22:00 to 23:30 period.
        assertArrayEquals(DndCommands.encodeDndPeriod(new CRPPeriodTimeInfo(22, 0, 23, 30)), lastFrame());

        // The list does not see the editor's result by itself; receiveResult delivers it, and
        // relayout binds the new row.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        relayout(list);
        // Times show as zero-padded HH:mm-HH:mm, and the repeat days as short day names separated
        // by a space.
        assertEquals("22:00-23:30", rowText(list, 1, R.id.tv_forbidden_time));
        assertEquals("Mon Fri", rowText(list, 1, R.id.tv_forbidden_time_repeat));
    }

    @Test
    public void anEndNotAfterTheStartIsRefusedAndNothingIsSaved() {
        ForbiddenSettingActivity setting = startSetting(ForbiddenSettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        String hint = setting.getString(R.string.customized_forbidden_time_wrong_hint);

        // 10:00 to 9:30 ends before it starts, and 10:30 to 10:30 ends at its start; both must be
        // refused.
        setTimes(setting, 10, 0, 9, 30);
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        // Clearing the toasts proves the second save showed a toast of its own, rather than the
        // check seeing the first one again.
        ShadowToast.reset();
        setTimes(setting, 10, 30, 10, 30);
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        // The editor stays open, and nothing reaches the repository or the watch.
        assertFalse(setting.isFinishing());
        assertTrue(repository.getAll().isEmpty());
        assertTrue(WatchDevice.get().getFrames().isEmpty());
    }

    @Test
    public void editingARowChangesThatRowOnly() {
        ForbiddenTimeSetting first = store(8, 0, 9, 0);
        ForbiddenTimeSetting second = store(12, 0, 13, 0);
        ForbiddenTimeActivity list = startList();

        ((ViewGroup) row(list, 1).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        ForbiddenSettingActivity setting = startSetting(request.intent);
        // The editor preloads the stored period, and wheel positions equal hour values, so
        // position 12 is 12:00.
        assertEquals(12, wheel(setting, R.id.wheel_start_hour).getCurrentItemPosition());
        assertEquals(13, wheel(setting, R.id.wheel_end_hour).getCurrentItemPosition());
        setTimes(setting, 12, 0, 14, 15);
        setting.findViewById(R.id.btn_save).performClick();

        List<ForbiddenTimeSetting> stored = repository.getAll();
        assertEquals(2, stored.size());
        assertEquals(first.getId(), stored.get(0).getId());
        // Only the edited row changes; the first period keeps its 9 o'clock end.
        assertEquals(9, stored.get(0).getEndHour());
        assertEquals(second.getId(), stored.get(1).getId());
        assertEquals(14, stored.get(1).getEndHour());
        assertEquals(15, stored.get(1).getEndMinute());
        assertArrayEquals(DndCommands.encodeDndPeriod(new CRPPeriodTimeInfo(12, 0, 14, 15)), lastFrame());

        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        relayout(list);
        assertEquals("08:00-09:00", rowText(list, 0, R.id.tv_forbidden_time));
        assertEquals("12:00-14:15", rowText(list, 1, R.id.tv_forbidden_time));
    }

    @Test
    public void whileTheWatchIsDisconnectedSwitchingOffRevertsAndANewPeriodStaysOff() {
        store(8, 0, 9, 0);
        ForbiddenTimeActivity list = startList();
        SwitchButton switchButton = row(list, 0).findViewById(R.id.sbtn_forbidden);

        WatchDevice.get().disconnect();
        // Switching off while disconnected is undone at once, and the stored period stays enabled.
        switchButton.setChecked(false);
        assertTrue(switchButton.isChecked());
        assertTrue(repository.getAll().get(0).isEnable());
        // Rebinding every row proves the on state also comes back from the stored data, not only
        // from the switch itself.
        list.<RecyclerView>findViewById(R.id.rcv_forbidden_time).getAdapter().notifyDataSetChanged();
        relayout(list);
        assertTrue(((SwitchButton) row(list, 0).findViewById(R.id.sbtn_forbidden)).isChecked());

        // A period added while disconnected is stored and listed switched off.
        ForbiddenSettingActivity setting = startSetting(ForbiddenSettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        setTimes(setting, 22, 10, 23, 40);
        setting.findViewById(R.id.btn_save).performClick();
        // Saving while disconnected returns RESULT_CANCELED, yet the period is still stored,
        // switched off.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
        assertFalse(repository.getAll().get(1).isEnable());
        // Each startList() builds a fresh list that reads the repository, so the new row appears
        // without any result being delivered.
        assertEquals("22:10-23:40", rowText(startList(), 1, R.id.tv_forbidden_time));
        assertFalse(((SwitchButton) row(startList(), 1).findViewById(R.id.sbtn_forbidden)).isChecked());

        WatchDevice.get().connect("watch");
        ((SwitchButton) row(list, 0).findViewById(R.id.sbtn_forbidden)).setChecked(false);
        assertFalse(repository.getAll().get(0).isEnable());
        assertArrayEquals(DndCommands.clearDnd(), lastFrame());
    }

    @Test
    public void anEditTheDisconnectedWatchDidNotGetIsUndone() {
        ForbiddenTimeSetting stored = store(8, 0, 9, 0);
        ForbiddenTimeActivity list = startList();

        WatchDevice.get().disconnect();
        // The editor opens directly for the stored id, which save() filled in, as an int.
        ForbiddenSettingActivity setting = startSetting(ForbiddenSettingActivity.createEditIntent(
                RuntimeEnvironment.getApplication(), stored.getId().intValue()));
        setTimes(setting, 12, 0, 14, 15);
        setting.findViewById(R.id.btn_save).performClick();
        // The disconnected save is cancelled, and the stored period keeps its 8 to 9 times.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
        assertEquals(8, repository.getAll().get(0).getStartHour());
        assertEquals(9, repository.getAll().get(0).getEndHour());
        list.<RecyclerView>findViewById(R.id.rcv_forbidden_time).getAdapter().notifyDataSetChanged();
        relayout(list);
        assertEquals("08:00-09:00", rowText(list, 0, R.id.tv_forbidden_time));
    }

    @Test
    public void removingARowBySwipeMenuDeletesItOnTheWatchAndInTheList() {
        store(8, 0, 9, 0);
        ForbiddenTimeSetting kept = store(12, 0, 13, 0);
        ForbiddenTimeActivity list = startList();

        ((ViewGroup) row(list, 0).findViewById(R.id.swipe_right)).getChildAt(0).performClick();

        List<ForbiddenTimeSetting> stored = repository.getAll();
        assertEquals(1, stored.size());
        assertEquals(kept.getId(), stored.get(0).getId());
        assertArrayEquals(DndCommands.encodeDndPeriod(new CRPPeriodTimeInfo(12, 0, 13, 0)), lastFrame());
        relayout(list);
        assertEquals("12:00-13:00", rowText(list, 0, R.id.tv_forbidden_time));
    }

    /**
     * The id is passed as null and save() assigns one, which the tests later read from this same
     * object; every seeded period starts enabled.
     */
    private ForbiddenTimeSetting store(int startHour, int startMinute, int endHour, int endMinute) {
        ForbiddenTimeSetting setting = new ForbiddenTimeSetting(null, true, startHour, startMinute, endHour, endMinute, 0, 0);
        repository.save(setting);
        return setting;
    }

    /**
     * Laying the list out right away is what creates the view holders that row() looks up.
     */
    private ForbiddenTimeActivity startList() {
        ForbiddenTimeActivity list = Robolectric.buildActivity(ForbiddenTimeActivity.class,
                ForbiddenTimeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        relayout(list);
        return list;
    }

    private static ForbiddenSettingActivity startSetting(Intent intent) {
        return Robolectric.buildActivity(ForbiddenSettingActivity.class, intent).setup().get();
    }

    /**
     * Idling first runs adapter updates posted to the main looper; the exact 480x800 measure and
     * layout then bind the rows they produce.
     */
    private static void relayout(Activity activity) {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static WheelPicker wheel(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Wheel positions are used as the values themselves: hours 0 to 23 and minutes 0 to 59.
     */
    private static void setTimes(Activity setting, int startHour, int startMinute, int endHour, int endMinute) {
        wheel(setting, R.id.wheel_start_hour).setSelectedItemPosition(startHour);
        wheel(setting, R.id.wheel_start_minute).setSelectedItemPosition(startMinute);
        wheel(setting, R.id.wheel_end_hour).setSelectedItemPosition(endHour);
        wheel(setting, R.id.wheel_end_minute).setSelectedItemPosition(endMinute);
    }

    private static View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.rcv_forbidden_time);
        // The result is null for a row that has not been laid out, so the call to itemView throws
        // NullPointerException.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Throws IndexOutOfBoundsException when the watch has received no frame.
     */
    private static byte[] lastFrame() {
        List<byte[]> frames = WatchDevice.get().getFrames();
        return frames.get(frames.size() - 1);
    }
}
