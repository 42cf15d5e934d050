/*
 * Encodes weather into three packets. Command 66 carries up to seven days of forecast. Command -75
 * carries today's summary and a UTF-8 city name. Command 67 carries today's details plus a
 * festival or lunar label and a city name in UTF-16 big-endian. Each builder reads its bean and
 * returns the finished packet; the text helpers limit or pad strings to fixed byte budgets, and
 * the text is appended after fixed-position numeric fields.
 */
package ble.command;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import util.ByteUtils;

public class WeatherCommands {

    // Left-pads the text with spaces up to the given width
    private static String padString(String text, int width) {
        StringBuilder sb = new StringBuilder();
        // Null or empty text yields width spaces, and text already at or over width comes back
        // unchanged; for example, ("ab", 4) gives two spaces then ab.
        int length = TextUtils.isEmpty(text) ? 0 : text.length();
        while (length < width) {
            sb.append(" ");
            length++;
        }
        if (!TextUtils.isEmpty(text)) {
            sb.append(text);
        }
        return sb.toString();
    }

    public static byte[] setFutureWeather(CRPFutureWeatherInfo futureWeatherInfo) {
        if (futureWeatherInfo == null || futureWeatherInfo.getFuture() == null) {
            return null;
        }
        List<CRPFutureWeatherInfo.FutureBean> list = futureWeatherInfo.getFuture();
        // 21 bytes fit seven days of three bytes each. Extra days are ignored, and fewer days
        // leave trailing zero bytes.
        byte[] values = new byte[21];
        int pos = 0;
        int dayIndex = 0;
        while (dayIndex < list.size() && pos < 21) {
            CRPFutureWeatherInfo.FutureBean futureBean = list.get(dayIndex);
            int lowTemperature = futureBean.getLowTemperature();
            int highTemperature = futureBean.getHighTemperature();
            int weatherId = futureBean.getWeatherId();
            // Each day is written as weather id, low, then high, each cast to a byte, so -5
            // degrees is sent as 0xFB.
            int lowPos = pos + 1;
            values[pos] = (byte) weatherId;
            int highPos = lowPos + 1;
            values[lowPos] = (byte) lowTemperature;
            values[highPos] = (byte) highTemperature;
            dayIndex++;
            pos = highPos + 1;
        }
        return PacketBuilder.buildPacket(66, values);
    }

    public static byte[] setTodayWeather(CRPTodayWeatherInfo crpTodayWeatherInfo) {
        byte[] city = encodeText(crpTodayWeatherInfo.getCity(), 25, StandardCharsets.UTF_8);
        // Nine fixed bytes come first, then the city's UTF-8 bytes, at most 25; when encodeText
        // returns null, only the nine are sent.
        byte[] values = new byte[city != null ? city.length + 9 : 9];
        values[0] = 0;
        values[1] = (byte) crpTodayWeatherInfo.getWeatherId();
        values[2] = (byte) crpTodayWeatherInfo.getTemp();
        byte[] pm25 = ByteUtils.intToTwoBytes(crpTodayWeatherInfo.getPm25());
        // The two pm25 bytes are stored in the reverse of intToTwoBytes' order, while
        // setTodayWeatherDetail copies them in the order returned.
        values[3] = pm25[1];
        values[4] = pm25[0];
        values[5] = (byte) crpTodayWeatherInfo.getSunriseHour();
        values[6] = (byte) crpTodayWeatherInfo.getSunriseMinute();
        values[7] = (byte) crpTodayWeatherInfo.getSunsetHour();
        values[8] = (byte) crpTodayWeatherInfo.getSunsetMinute();
        if (city != null) {
            System.arraycopy(city, 0, values, 9, city.length);
        }
        return PacketBuilder.buildPacket(-75, values);
    }

    /**
     * Callers pass a limit of 25 bytes with UTF-8, or 8 bytes with UTF-16 big-endian, which holds
     * four ordinary characters.
     */
    private static byte[] encodeText(String str, int maxBytesLength, Charset charset) {
        String text = str.endsWith("") ? str.substring(0, str.length() - 1) : str;
        return ByteUtils.getLimitedBytes(text, maxBytesLength, charset);
    }

    /**
     * The festival wins over lunar when both are set. The label is cut to four characters,
     * left-padded with spaces to four, and encoded as UTF-16 big-endian without a byte order mark,
     * giving eight bytes for ordinary characters; lunar "ab" with no festival gives two spaces
     * then ab.
     */
    private static byte[] encodeFestivalText(String lunar, String festival) {
        // lunar可能为空
        String festivalL = lunar;
        if (!TextUtils.isEmpty(festival)) {
            festivalL = festival;
        }
        // 截取前4个字符
        if (!TextUtils.isEmpty(festivalL) && festivalL.length() > 4) {
            festivalL = festivalL.substring(0, 4);
        }
        festivalL = padString(festivalL, 4);
        // String转换为byte[]
        byte[] result = null;
        try {
            // If the charset is unsupported, the stack trace is printed and null is returned,
            // which the caller treats as no label.
            result = festivalL.getBytes("unicodebigunmarked");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @NonNull
    public static byte[] setTodayWeatherDetail(CRPTodayWeatherInfo crpTodayWeatherInfo) {
        String festival = crpTodayWeatherInfo.getFestival();
        String lunar = crpTodayWeatherInfo.getLunar();
        int pm25Index = crpTodayWeatherInfo.getPm25();
        int temperature = crpTodayWeatherInfo.getTemp();
        int weatherId = crpTodayWeatherInfo.getWeatherId();
        byte[] festivalText = encodeFestivalText(lunar, festival);
        byte[] cityBytes = null;
        try {
            // If Charset.forName fails, cityBytes stays null and the packet carries no city text.
            Charset charset = Charset.forName("unicodebigunmarked");
            cityBytes = encodeText(crpTodayWeatherInfo.getCity(), 8, charset);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        int textPos;
        int textLength = festivalText != null ? festivalText.length : 0;
        if (cityBytes != null) {
            textLength += cityBytes.length;
        }
        // With pm25 at or below zero, the header is 3 bytes: flag 0, weather, temperature.
        // Otherwise flag 1 and two pm25 bytes at 3-4 make it 5 bytes. With pm25 80, an 8-byte
        // label and an 8-byte city, the payload is 21 bytes, with the label at 5 and the city at
        // 13.
        byte[] values = pm25Index <= 0 ? new byte[textLength + 3] : new byte[textLength + 5];
        if (pm25Index <= 0) {
            values[0] = 0;
            textPos = 3;
        } else {
            values[0] = 1;
            System.arraycopy(ByteUtils.intToTwoBytes(pm25Index), 0, values, 3, 2);
            textPos = 5;
        }
        values[1] = (byte) weatherId;
        values[2] = (byte) temperature;
        int addLength = 0;
        if (festivalText != null) {
            addLength = festivalText.length;
            System.arraycopy(festivalText, 0, values, textPos, festivalText.length);
        }
        if (cityBytes != null) {
            System.arraycopy(cityBytes, 0, values, textPos + addLength, cityBytes.length);
        }
        return PacketBuilder.buildPacket(67, values);
    }
}
