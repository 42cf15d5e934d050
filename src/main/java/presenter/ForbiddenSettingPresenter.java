/*
 * The hour and minute wheels are filled with zero-padded numbers. An edited period is turned into
 * the full list the watch takes, and the result goes to the view. The repository is only read
 * here; any storing is left to the view.
 */
package presenter;

import com.caltenex.ble.conn.bean.CRPClassModeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ble.DeviceManager;
import contract.ForbiddenSettingView;
import converter.ForbiddenTimeModeConverter;
import entity.ForbiddenTimeSetting;
import model.ForbiddenTimeRepository;

/**
 * Gives the time wheels their numbers and sends an edited do-not-disturb period to the watch.
 */
public class ForbiddenSettingPresenter {

    private final ForbiddenTimeRepository repository = new ForbiddenTimeRepository();
    private ForbiddenSettingView view;

    public void attachView(ForbiddenSettingView view) {
        this.view = view;
    }

    /** "00", "01", ... up to count - 1, so that position i holds the number i. */
    public List<String> createNumbers(int count) {
        List<String> numbers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Locale.US keeps ASCII digits whatever the phone's language. For example, a count of
            // 24 gives "00" to "23".
            numbers.add(String.format(Locale.US, "%02d", i));
        }
        return numbers;
    }

    /**
     * Sends every stored period, with this one as edited, to the watch. A new period is switched
     * on, and off again when the send fails; the view stores it again when the watch took the list.
     */
    public void sendSetting(ForbiddenTimeSetting setting, boolean isNew) {
        if (isNew) {
            setting.setEnable(true);
        }
        List<CRPClassModeInfo> modeInfos = new ArrayList<>();
        // The watch takes the whole list at once, so every stored period is sent. The edited copy
        // replaces the stored entry whose id equals its own.
        for (ForbiddenTimeSetting stored : repository.getAll()) {
            modeInfos.add(ForbiddenTimeModeConverter.toModeInfo(
                    stored.getId().equals(setting.getId()) ? setting : stored));
        }
        DeviceManager deviceManager = DeviceManager.getInstance();
        // A disconnected watch counts as a failure and nothing is sent. setForbiddenTimeList runs
        // only when the watch is connected.
        boolean success = deviceManager.isConnected() && deviceManager.setForbiddenTimeList(modeInfos);
        // Only a new period is rolled back. An existing one keeps the enable state the caller gave
        // it.
        if (isNew && !success) {
            setting.setEnable(false);
        }
        view.onSaveResult(setting, success);
    }
}
