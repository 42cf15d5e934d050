/*
 * Checks that FunctionSupportSaver stores the supported function ids of the connected band, with
 * one row per band name. A list that arrives with no band connected is dropped, and a later list
 * replaces an earlier one for the same band. An info built with a true second argument leaves the
 * stored list unchanged. tearDown resets the shared WatchDevice so its connection does not carry
 * into other tests.
 */
package app.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.band.my.model.db.proxy.BandFunctionDaoProxy;
import com.caltenex.ble.conn.bean.CRPFunctionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dao.DaoManager;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class FunctionSupportSaverTest {

    @After
    public void tearDown() {
        WatchDevice.get().reset();
    }

    @Test
    public void keepsOneListPerBandAndSkipsDisplayFunctions() {
        FunctionSupportSaver saver = new FunctionSupportSaver();
        // No band is connected yet, so nothing is written.
        saver.onFunctionChenge(new CRPFunctionInfo(List.of(1, 2), false));
        assertEquals(0, DaoManager.getInstance().getDaoSession().getBandFunctionDao().count());

        WatchDevice.get().connect("Band A");
        saver.onFunctionChenge(new CRPFunctionInfo(List.of(1, 2, 3), false));
        // Same band, new list: the row is overwritten, as the count of 1 below confirms.
        saver.onFunctionChenge(new CRPFunctionInfo(List.of(4, 5), false));
        // This info is skipped, so 4,5 stays stored.
        saver.onFunctionChenge(new CRPFunctionInfo(List.of(9), true));

        // The ids are stored joined by commas.
        assertEquals("4,5", new BandFunctionDaoProxy().get("Band A").getSupportFunctions());
        assertEquals(1, DaoManager.getInstance().getDaoSession().getBandFunctionDao().count());
        // A band never seen has no row and reads as null.
        assertNull(new BandFunctionDaoProxy().get("Band B"));
    }
}
