/*
 * Clusters nine points with eps 1 and argument 3, then checks each point's label against an
 * expected array.
 */
package dbscan;

import static org.junit.Assert.assertEquals;

import dbscan.util.Point;
import dbscan.util.SetOfPoints;
import org.junit.Test;

public class DBSCANTest {
    @Test
    public void buildsClusters() {
        double[][] xy = {{3, 0}, {0, 0}, {1, 0}, {2, 0}, {0, 1}, {10, 10}, {10, 11}, {11, 10}, {20, 0}};
        // Expected by index: the five points near the origin form cluster 0, the three near
        // (10,10) form cluster 1, and (20,0) gets -1.
        int[] ids = {0, 0, 0, 0, 0, 1, 1, 1, -1};
        SetOfPoints set = new SetOfPoints(1);
        Point[] points = new Point[xy.length];
        for (int i = 0; i < xy.length; i++) {
            points[i] = new Point(xy[i][0], xy[i][1]);
            set.append(points[i]);
        }
        new DBSCAN().buildClusters(set, 3);
        for (int i = 0; i < xy.length; i++) {
            assertEquals(ids[i], points[i].getClusterId());
        }
    }
}
