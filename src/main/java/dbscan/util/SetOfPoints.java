/*
 * Keeps an ordered list of points with one shared radius eps. regionQuery collects the members
 * within eps into a new set, and the static helpers overwrite labels on the points in place.
 */
package dbscan.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetOfPoints implements Iterable<Point> {
    private final List<Point> points = new ArrayList<>();
    private final double eps;

    public SetOfPoints(double eps) {
        this.eps = eps;
    }

    public void append(Point point) {
        points.add(point);
    }

    public void delete(Point point) {
        // Point does not override equals, so only the first entry that is this very object is
        // removed.
        points.remove(point);
    }

    /**
     * Throws IndexOutOfBoundsException when the set is empty.
     */
    public Point first() {
        return points.get(0);
    }

    public int size() {
        return points.size();
    }

    /**
     * Linear scan over all members; the queried point itself matches when it is a member, since
     * its distance is 0.
     */
    public SetOfPoints regionQuery(Point point) {
        SetOfPoints region = new SetOfPoints(eps);
        for (Point p : points) {
            // Boundary is inclusive: with eps 1, (0,0) and (1,0) are neighbours.
            if (Math.hypot(p.x - point.x, p.y - point.y) <= eps) {
                region.append(p);
            }
        }
        return region;
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }

    public static void changeClId(Point point, int clusterId) {
        point.clusterId = clusterId;
    }

    public static void changeClIds(SetOfPoints setOfPoints, int clusterId) {
        for (Point point : setOfPoints) {
            changeClId(point, clusterId);
        }
    }
}
