package dbscan;

import dbscan.util.Point;
import dbscan.util.SetOfPoints;

public final class DBSCAN {
    // Cluster id -2 marks an unclassified point, -1 marks noise.
    public void buildClusters(SetOfPoints setOfPoints, int minPts) {
        // Ids start at 0 because nextId(-1) returns 0, and the id only advances after a successful
        // expansion, so cluster ids have no gaps.
        int clusterId = nextId(-1);
        for (Point point : setOfPoints) {
            // Points already in a cluster or marked noise are skipped here, though a later
            // expansion may still relabel noise as a border point.
            if (point.getClusterId() == -2 && expandCluster(setOfPoints, point, clusterId, minPts)) {
                clusterId = nextId(clusterId);
            }
        }
    }

    private boolean expandCluster(SetOfPoints setOfPoints, Point point, int clusterId, int minPts) {
        SetOfPoints seeds = setOfPoints.regionQuery(point);
        
        // Too few neighbours means the point is not a core point, so it is marked noise instead of
        // starting a cluster.
        if (seeds.size() < minPts) {
            SetOfPoints.changeClId(point, -1);
            return false;
        } else {
            SetOfPoints.changeClIds(seeds,clusterId);
            seeds.delete(point);
            
            while(seeds.size() > 0) {
                Point currentP = seeds.first();
                SetOfPoints result = setOfPoints.regionQuery(currentP);
                if (result.size() >= minPts) {
                    for(Point resultP : result) {
                        int resultPClId = resultP.getClusterId();
                        // Unclassified neighbours are queued for further expansion, while noise
                        // points only join as border points and are never expanded.
                        if (resultPClId == -2 || resultPClId == -1) {
                            if (resultPClId == -2) {
                                seeds.append(resultP);
                            }
                            
                            SetOfPoints.changeClId(resultP, clusterId);
                        }
                    }
                }
                // The loop ends because a point is appended only while its id is -2, and it is
                // relabelled right after, so it can be queued at most once.
                seeds.delete(currentP);
            }
            return true;
        }
    }

    private int nextId(int id) {
        return id + 1;
    }
}
