package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored crash: the time in whole seconds as text and the stack trace. Stored in
 * CRASH_LOG_TABLE through CrashLogTableDao.
 */
@Entity
public class CrashLogTable {
    @Id(autoincrement = true)
    private Long id;
    private String tmestamp;
    private String crashLog;

    public CrashLogTable(Long id, String tmestamp, String crashLog) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.crashLog = crashLog;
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

    public String getCrashLog() {
        return crashLog;
    }

    public void setCrashLog(String crashLog) {
        this.crashLog = crashLog;
    }
}
