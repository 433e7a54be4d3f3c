/*
 * Holds a 2D coordinate and a cluster label that starts at -2 until reassigned.
 */
package dbscan.util;

public final class Point {
    final double x;
    final double y;
    int clusterId = -2;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public int getClusterId() {
        return clusterId;
    }
}
