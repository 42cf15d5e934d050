/*
 * The speed is converted to an hourly rate in the chosen units and compared with two fixed bounds.
 */
package training;

import androidx.annotation.ColorRes;

import com.caltenex.band.squirrelhealth.R;

/**
 * The track colour for a speed in metres per second: slow below 6 and fast from 10 kilometres
 * (miles in the imperial system) an hour.
 */
public final class SpeedColorUtils {

    private SpeedColorUtils() {
    }

    @ColorRes
    public static int getSpeedColor(float speed, boolean imperial) {
        // Multiplying m/s by 3.6 gives km/h, and dividing that by 1.609344 gives mph. 2 m/s is 7.2
        // km/h, the middle colour, or about 4.47 mph, the slow one.
        double perHour = speed * 3.6 / (imperial ? 1.609344 : 1);
        if (perHour < 6) {
            return R.color.training_speed_slow;
        }
        return perHour < 10 ? R.color.training_speed_middle : R.color.training_speed_fast;
    }
}
