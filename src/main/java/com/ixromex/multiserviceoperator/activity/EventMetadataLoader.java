package com.ixromex.multiserviceoperator.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import x7.s_2;

/**
 * In apply, target and argument hold the types cast there; for the dismiss callback they hold a
 * SettingsActivity and a String instead.
 */
public final class EventMetadataLoader implements s_2.a_2, AlertBottonDialog.OnAlertDialogDismissListener {

    public final Object target;
    public final Object argument;

    public EventMetadataLoader(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object apply(Object database) {
        s_2 r = (s_2) this.target;
        q7.s_2 type = (q7.s_2) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) database;
        List<x7.j_2> rows = r.M(db, type, r.d.c());
        // Fills rows up to the limit r.d.c(), skipping the kind already used. For example, a limit
        // of 10 with 7 rows asks the next kind for 3.
        for (n7.e_2 kind : n7.e_2.values()) {
            if (kind == type.d()) continue;
            // Recomputed on each pass because addAll grows rows.
            int remaining = r.d.c() - rows.size();
            if (remaining <= 0) break;
            List<x7.j_2> subResults = r.M(db, type.e(kind), remaining);
            rows.addAll(subResults);
        }
        Map<Long, Set<s_2.b_2>> metadata = new HashMap<Long, Set<s_2.b_2>>();
        StringBuilder whereClause = new StringBuilder();
        whereClause.append("event_id IN (");
        // Joins the row ids with commas, so ids 4 and 9 give "event_id IN (4,9)".
        for (int i = 0; i < rows.size(); i++) {
            whereClause.append(rows.get(i).b());
            if (i < rows.size() - 1) {
                whereClause.append(',');
            }
        }
        whereClause.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, whereClause.toString(), null, null, null, null);
        com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.ActionDispatcher whenEach = new com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.ActionDispatcher(metadata, 3);
        s_2.T(cursor, whenEach);
        ListIterator iter = rows.listIterator();
        while (iter.hasNext()) {
            x7.j_2 row = (x7.j_2) iter.next();
            // Rows with no metadata are left as they are.
            if (!metadata.containsKey(row.b())) continue;
            q7.h_2.a_2 dataBuilder = row.a().m();
            Set<s_2.b_2> rowMetadata = metadata.get(row.b());
            for (s_2.b_2 entry : rowMetadata) {
                dataBuilder.a(entry.a, entry.b);
            }
            // Replaces the element through the iterator, which keeps the row order and avoids
            // ConcurrentModificationException.
            iter.set(new x7.b_2(
                    row.b(),
                    row.c(),
                    dataBuilder.b()
            ));
        }
        return rows;
    }

    @Override
    public void onOkClick() {
        SettingsActivity.sharePlayerId((SettingsActivity) target, (String) argument);
    }
}
