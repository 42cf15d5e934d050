/*
 * Drives OtaFlow through a SyncListener built as a dynamic proxy that logs each callback's name
 * and first argument into one list. checkFirmware checks the connection before the battery and
 * reports a single failure per call; when every check passes it reports onUpgradeStart and then
 * onCheckFinished. showFirmwareInfo reports the version and change note, adds onRetry for a model
 * whose first argument is 1, and reports nothing for null. tearDown resets the watch connection
 * and saves -1 as the battery level.
 */
package app.ota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.device.callback.SyncListener;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class OtaFlowTest {

    /**
     * One list per test instance collects the calls from every flow that flow() builds.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        WatchDevice.get().reset();
        BandBatteryProvider.saveBattery(-1);
    }

    private OtaFlow flow() {
        OtaFlow flow = new OtaFlow();
        // The handler answers every call with null and logs only args[0], which is why onVersion
        // shows just the version.
        flow.setView((SyncListener) Proxy.newProxyInstance(SyncListener.class.getClassLoader(),
                new Class<?>[]{SyncListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                }));
        return flow;
    }

    @Test
    public void checksRunInOrderAndStopAtTheFirstFailure() {
        Application app = RuntimeEnvironment.getApplication();
        // With no band connected, only onNotConnected is reported.
        flow().checkFirmware(app);
        WatchDevice.get().connect("Band");
        // Battery 20 fails once the connection check passes.
        BandBatteryProvider.saveBattery(20);
        flow().checkFirmware(app);
        BandBatteryProvider.saveBattery(80);
        // With battery 80 every check passes, giving both onUpgradeStart and onCheckFinished.
        flow().checkFirmware(app);
        // With no active network, this call reports only onNoNetwork.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        flow().checkFirmware(app);
        assertEquals(List.of("onNotConnected", "onLowBattery", "onUpgradeStart", "onCheckFinished", "onNoNetwork"), calls);
    }

    @Test
    public void firmwareInfoShowsTypeVersionAndNote() {
        OtaFlow flow = flow();
        // 1 as first argument adds onRetry before the version and note; the 0 below does not.
        flow.showFirmwareInfo(new BandFirmwareModel(1, "2.0.1", "fixes"));
        flow.showFirmwareInfo(new BandFirmwareModel(0, "2.0.2", "more"));
        // null reports nothing at all.
        flow.showFirmwareInfo(null);
        assertEquals(List.of("onRetry", "onVersion 2.0.1", "onChangeNote fixes", "onVersion 2.0.2", "onChangeNote more"), calls);
    }
}
