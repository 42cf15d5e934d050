/*
 * Builds an Android Path through a list of points from one cubic segment per consecutive pair.
 * Each segment's first control point lies part of the way from the current point to the next one.
 * The second control point is the next point itself, and the segment ends part of the way toward
 * the point after that. speed sets both fractions.
 */
package app.curve;

import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

/**
 * 曲线路径构建工具类
 * 用于构建平滑曲线的Path
 */
public class CurvePathBuilder {

    /**
     * 将多个点按平滑曲线处理
     *
     * @param path 要构建的Path对象
     * @param points 要绘制的点集合
     * @param speed 平滑程度百分比，范围在0到100之间
     */
    public static void smoothPath(Path path, List<Point> points, int speed) {
        // For example, speed 30 gives a ratio of 0.7 and a twoPointDis of 0.3.
        float ratio = (100 - speed) / 100.0f;
        float twoPointDis = 1 - ratio;
        Point point1 = new Point();
        Point point2 = new Point();
        Point point3 = new Point();

        // An empty list throws here. A single point produces only a moveTo and no segments.
        path.moveTo(points.get(0).x, points.get(0).y);
        int count = points.size() - 1;
        for (int i = 0; i < count; i++) {
            int j = i + 1;
            int k = i + 2;
            // On the last segment k is clamped to the last index, which equals j, so the path ends
            // exactly on the final point.
            if (k >= points.size()) {
                k = count;
            }
            interpolatePoint(point1, points.get(i), points.get(j), ratio);

            point2.x = points.get(j).x;
            point2.y = points.get(j).y;

            // With speed 30, the segment ends 30% of the way from j toward k, and the next cubicTo
            // starts from there.
            interpolatePoint(point3, points.get(j), points.get(k), twoPointDis);
            path.cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y);
        }
    }

    /**
     * 插值计算两点之间的位置
     * 
     * @param resultPoint 结果点
     * @param startPoint 起始点
     * @param targetPoint 目标点
     * @param ratio 插值比例
     */
    private static void interpolatePoint(Point resultPoint, Point startPoint, Point targetPoint, float ratio) {
        float startX = startPoint.x;
        float startY = startPoint.y;
        float targetX = targetPoint.x;
        float targetY = targetPoint.y;
        // Point holds ints, so the interpolated coordinates are truncated toward zero.
        resultPoint.x = (int) (startX + (targetX - startX) * ratio);
        resultPoint.y = (int) (startY + (targetY - startY) * ratio);
    }
}
