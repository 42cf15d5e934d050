/*
 * Builds command -71 packets for stock data. Each payload starts with 14 and then a sub-command: 2
 * for descriptive text, 3 for prices, 4 for a one-byte setting, 5 for raw data. Text fields are
 * cut to fixed byte limits and copied into fixed slots. Prices become fixed-point integers through
 * one of two BigDecimal scalers that round differently. queryStock and clearStock send an empty
 * payload.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPStockInfo;
import com.caltenex.ble.conn.bean.CRPStockPriceInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

import util.ByteUtils;

public class StockCommands {
    /**
     * Rounds the float's exact binary value to two decimals with HALF_UP, multiplies by scale, and
     * truncates to long. For example, 1.005f is stored as about 1.00499999, so it rounds to 1.00
     * and gives 100 with scale 100.
     */
    public static long scaleFloatToLong(float value, long scale) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(2, RoundingMode.HALF_UP)
                .multiply(new BigDecimal(scale))
                .longValue();
    }

    public static byte[] queryStock() {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }

    public static byte[] setStockSetting(byte value) {
        return PacketBuilder.buildPacket(-71, new byte[]{14, 4, value});
    }

    public static byte[] setStockInfo(CRPStockInfo stockInfo) {
        // The body is 113 bytes: 14, 2, the id, then zero-padded UTF-8 slots of 50 bytes at 3, 30
        // at 53, 20 at 83 and 10 at 103.
        byte[] body = new byte[113];
        body[0] = (byte) 14;
        body[1] = (byte) 2;
        body[2] = (byte) stockInfo.getId();
        // The slot sizes rely on getLimitedBytes returning no more than the given byte count.
        // Shorter text leaves zeros at the end of its slot, and empty results are skipped.
        byte[] abbreviationByte = ByteUtils.getLimitedBytes(stockInfo.getAbbreviation(), 50, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(abbreviationByte)) {
            System.arraycopy(abbreviationByte, 0, body, 3, abbreviationByte.length);
        }
        byte[] codeByte = ByteUtils.getLimitedBytes(stockInfo.getCode(), 30, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(codeByte)) {
            System.arraycopy(codeByte, 0, body, 53, codeByte.length);
        }
        byte[] exchangeByte = ByteUtils.getLimitedBytes(stockInfo.getExchange(), 20, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(exchangeByte)) {
            System.arraycopy(exchangeByte, 0, body, 83, exchangeByte.length);
        }
        byte[] currencyByte = ByteUtils.getLimitedBytes(stockInfo.getCurrency(), 10, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(currencyByte)) {
            System.arraycopy(currencyByte, 0, body, 103, currencyByte.length);
        }
        return PacketBuilder.buildPacket(-71, body);
    }

    public static byte[] setStockPrice(CRPStockPriceInfo stockPriceInfo) {
        // The 88 bytes hold 14, 3, the id, then eight-byte price and value fields and two-byte
        // percent and PE fields in the order below. With eight-byte longs and two-byte shorts, the
        // enable flag lands on the last byte, offset 87.
        byte[] bytes = new byte[88];
        bytes[0] = (byte) 14;
        bytes[1] = (byte) 3;
        bytes[2] = (byte) stockPriceInfo.getId();
        int offset = 3;

        // Prices keep four decimal places: the float's decimal string is multiplied by 10000 and
        // truncated. For example, 12.34f prints as 12.34 and becomes 123400.
        byte[] price = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getPrice(), 10000L));
        System.arraycopy(price, 0, bytes, offset, price.length);
        offset += price.length;

        byte[] change = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getChange(), 10000L));
        System.arraycopy(change, 0, bytes, offset, change.length);
        offset += change.length;

        // Change percent uses scaleFloatToLong instead, rounding to two decimals first, so 2.567f
        // gives 257.
        byte[] changePercent = ByteUtils.intToTwoBytes((int) scaleFloatToLong(stockPriceInfo.getChangePercent(), 100L));
        System.arraycopy(changePercent, 0, bytes, offset, changePercent.length);
        offset += changePercent.length;

        byte[] openPrice = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getOpeningPrice(), 10000L));
        System.arraycopy(openPrice, 0, bytes, offset, openPrice.length);
        offset += openPrice.length;

        byte[] highestPrice = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getHighestPrice(), 10000L));
        System.arraycopy(highestPrice, 0, bytes, offset, highestPrice.length);
        offset += highestPrice.length;

        byte[] lowestPrice = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getLowestPrice(), 10000L));
        System.arraycopy(lowestPrice, 0, bytes, offset, lowestPrice.length);
        offset += lowestPrice.length;

        byte[] yearHighestPrice = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getYearHighestPrice(), 10000L));
        System.arraycopy(yearHighestPrice, 0, bytes, offset, yearHighestPrice.length);
        offset += yearHighestPrice.length;

        byte[] yearLowestPrice = ByteUtils.longToBytes(scaleFloatViaString(stockPriceInfo.getYearLowestPrice(), 10000L));
        System.arraycopy(yearLowestPrice, 0, bytes, offset, yearLowestPrice.length);
        offset += yearLowestPrice.length;

        // PE uses the string scaler with scale 100 and is then cut to an int and two bytes, so
        // 12.349f gives 1234: it is truncated, not rounded.
        byte[] pe = ByteUtils.intToTwoBytes((int) scaleFloatViaString(stockPriceInfo.getPe(), 100L));
        System.arraycopy(pe, 0, bytes, offset, pe.length);
        offset += pe.length;

        // Market value, turnover and average are passed to longToBytes without scaling.
        byte[] marketValue = ByteUtils.longToBytes(stockPriceInfo.getMarketValue());
        System.arraycopy(marketValue, 0, bytes, offset, marketValue.length);
        offset += marketValue.length;

        byte[] turnover = ByteUtils.longToBytes(stockPriceInfo.getTurnover());
        System.arraycopy(turnover, 0, bytes, offset, turnover.length);
        offset += turnover.length;

        byte[] average = ByteUtils.longToBytes(stockPriceInfo.getAverage());
        System.arraycopy(average, 0, bytes, offset, average.length);
        offset += average.length;

        // The flag is inverted: enabled writes 0 and disabled writes 1.
        bytes[offset] = (byte) (!stockPriceInfo.isEnable() ? 1 : 0);
        return PacketBuilder.buildPacket(-71, bytes);
    }

    public static byte[] setStockData(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }
        // Raw data is prefixed with 14, 5 and otherwise copied unchanged; empty input returns
        // null.
        byte[] body = new byte[data.length + 2];
        body[0] = 14;
        body[1] = 5;
        System.arraycopy(data, 0, body, 2, data.length);
        return PacketBuilder.buildPacket(-71, body);
    }

    /**
     * Going through String.valueOf uses the float's shortest decimal text, so 0.1f is scaled as
     * exactly 0.1 rather than its 0.100000001 binary value. longValue then truncates the product
     * toward zero.
     */
    private static long scaleFloatViaString(float value, long scale) {
        return new BigDecimal(String.valueOf(value))
                .multiply(new BigDecimal(scale))
                .longValue();
    }

    public static byte[] clearStock() {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }
}
