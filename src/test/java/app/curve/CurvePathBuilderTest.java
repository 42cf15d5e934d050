/*
 * Checks smoothPath by giving it a Path subclass that logs each moveTo and cubicTo with its
 * coordinates cut to ints. The expected list fixes the whole call sequence for three points and an
 * offset of 30.
 */
package app.curve;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CurvePathBuilderTest {

    @Test
    public void smoothPathCurvesThroughEachPointAndEndsOnTheLast() {
        List<String> calls = new ArrayList<>();
        // Only these two methods are overridden; any other Path call runs on the real Path and
        // leaves no trace in calls.
        Path path = new Path() {
            @Override
            public void moveTo(float x, float y) {
                calls.add("M " + (int) x + "," + (int) y);
            }

            @Override
            public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
                calls.add("C " + (int) x1 + "," + (int) y1 + " " + (int) x2 + "," + (int) y2 + " " + (int) x3 + "," + (int) y3);
            }
        };
        CurvePathBuilder.smoothPath(path, Arrays.asList(new Point(0, 0), new Point(100, 0), new Point(200, 100)), 30);
        // The path starts at the first point; the first curve's first control lies 30 before the
        // middle point (70 = 100 - 30), the middle point is its second control and it ends 30 past
        // it (130, 30); the second curve starts its controls at 170 = 200 - 30 and 70 = 100 - 30
        // and uses the last point as both second control and end.
        assertEquals(Arrays.asList("M 0,0", "C 70,0 100,0 130,30", "C 170,70 200,100 200,100"), calls);
    }
}
