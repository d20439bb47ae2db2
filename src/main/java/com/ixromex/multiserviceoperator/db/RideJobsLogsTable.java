package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One ride or job the driver worked on, listed in the location log screen. Stored in
 * RIDE_JOBS_LOGS_TABLE through RideJobsLogsTableDao.
 */
@Entity
public class RideJobsLogsTable {
    @Id(autoincrement = true)
    private Long id;
    private String tmestamp;
    private String ridejobid;
    private String segmentname;
    private String segmentImage;

    public RideJobsLogsTable(Long id, String tmestamp, String ridejobid, String segmentname, String segmentImage) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.ridejobid = ridejobid;
        this.segmentname = segmentname;
        this.segmentImage = segmentImage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTmestamp() {
        return tmestamp;
    }

    public void setTmestamp(String tmestamp) {
        this.tmestamp = tmestamp;
    }

    public String getRidejobid() {
        return ridejobid;
    }

    public void setRidejobid(String ridejobid) {
        this.ridejobid = ridejobid;
    }

    public String getSegmentname() {
        return segmentname;
    }

    public void setSegmentname(String segmentname) {
        this.segmentname = segmentname;
    }

    public String getSegmentImage() {
        return segmentImage;
    }

    public void setSegmentImage(String segmentImage) {
        this.segmentImage = segmentImage;
    }
}
