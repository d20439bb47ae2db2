package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One received push notification: title and additional data. Stored in NOTIFICATION_LOG_TABLE
 * through NotificationLogTableDao.
 */
@Entity
public class NotificationLogTable {
    @Id(autoincrement = true)
    private Long id;
    private String tmestamp;
    private String title;
    private String body;

    public NotificationLogTable(Long id, String tmestamp, String title, String body) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.title = title;
        this.body = body;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
