/*
 * Stores which functions the connected band supports whenever the device reports its function
 * list. Rows are kept per band name and updated in place when one already exists.
 */
package app.function;

import android.text.TextUtils;

import ble.DeviceManager;

import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.proxy.BandFunctionDaoProxy;
import com.caltenex.ble.conn.bean.CRPFunctionInfo;
import com.caltenex.ble.conn.callback.CRPDeviceFunctionCallback;

import util.FunctionListFormatter;

import log.LogUtil;

public class FunctionSupportSaver implements CRPDeviceFunctionCallback {

    private final BandFunctionDaoProxy functionDao;

    public FunctionSupportSaver() {
        functionDao = new BandFunctionDaoProxy();
    }

    @Override
    public void onFunctionChenge(CRPFunctionInfo info) {
        // Reports flagged as display-function updates are ignored.
        if (info.isDisplayFunction()) {
            return;
        }

        String deviceName = DeviceManager.getInstance().getBandName();
        // Without a band name there is no key to store under, so nothing is saved.
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        // An existing row is reused, so only its supported-function text changes.
        BandFunction bandFunction = functionDao.get(deviceName);
        if (bandFunction == null) {
            bandFunction = new BandFunction();
            bandFunction.setName(deviceName);
        }

        // The list is flattened to a string by FunctionListFormatter before it is logged and
        // stored.
        String functionList = FunctionListFormatter.format(info.getFunctionList());
        LogUtil.d("support function: " + functionList);
        bandFunction.setSupportFunctions(functionList);

        functionDao.save(bandFunction);
    }

}
