/*
 * Both methods work from the repository's stored list. deleteSetting keeps the watch and the phone
 * in step by sending first and deleting locally only when the send succeeds.
 */
package presenter;

import com.caltenex.ble.conn.bean.CRPClassModeInfo;

import java.util.ArrayList;
import java.util.List;

import ble.DeviceManager;
import contract.ForbiddenTimeView;
import converter.ForbiddenTimeModeConverter;
import entity.ForbiddenTimeSetting;
import model.ForbiddenTimeRepository;
import util.CollectionUtils;

/**
 * Loads the stored do-not-disturb periods and removes one, on the watch first.
 */
public class ForbiddenTimePresenter {

    private final ForbiddenTimeRepository repository = new ForbiddenTimeRepository();
    private ForbiddenTimeView view;

    public void attachView(ForbiddenTimeView view) {
        this.view = view;
    }

    public void loadSettings() {
        List<ForbiddenTimeSetting> settings = repository.getAll();
        // The flag tells the view whether there is anything to list. A null list counts as empty.
        view.showForbiddenTimes(settings, CollectionUtils.isNotEmpty(settings));
    }

    /** Sends the list without this period; it is deleted locally only when the watch takes it. */
    public void deleteSetting(ForbiddenTimeSetting setting, int position) {
        List<CRPClassModeInfo> remaining = new ArrayList<>();
        for (ForbiddenTimeSetting stored : repository.getAll()) {
            // Matching is by id, so every stored entry with that id is left out of the list sent.
            if (!stored.getId().equals(setting.getId())) {
                remaining.add(ForbiddenTimeModeConverter.toModeInfo(stored));
            }
        }
        DeviceManager deviceManager = DeviceManager.getInstance();
        boolean success = deviceManager.isConnected() && deviceManager.setForbiddenTimeList(remaining);
        // On failure nothing is deleted, so the phone's list still matches the watch's. The view
        // gets the row position either way.
        if (success) {
            repository.delete(setting);
        }
        view.onDeleteResult(position, success);
    }
}
