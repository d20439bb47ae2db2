/*
 * Shows each Location as a row with its name and address, plus icons that open a dialer with its
 * phone number or a maps app at its coordinates. Rows are inflated from the layout ID passed in.
 * The holder looks up the title, address, call and map views by ID, so that layout must contain
 * them. itemList is read by position on every bind and click, and a null list shows as zero rows.
 */
package com.ixromex.multiserviceoperator.activity.wallet.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixromex.multiserviceoperator.R;

import java.util.ArrayList;
import java.util.Locale;

public class LocationAddressListAdapter extends RecyclerView.Adapter<LocationAddressListAdapter.MyViewHolder> {
    /**
     * Used to start the dial and map activities; resources holds the row layout ID.
     */
    private Context context;
    private ArrayList<AddressResponse.Location> itemList;
    private int resources;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, address;
        ImageView call, map;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            address = view.findViewById(R.id.address);
            call = view.findViewById(R.id.call);
            map = view.findViewById(R.id.map);
        }
    }

    // Opens the "lat,lng" location of the item in Google Maps
    /** Entry point for tracking.ViewClickDispatcher. */
    public static void openMap(LocationAddressListAdapter adapter, int position, View view) {
        adapter.openMap(position, view);
    }

    private void openMap(int position, View view) {
        try {
            // The location must be "lat,lng" with exactly one comma. For example, "12.5,77.6"
            // becomes geo:12.5,77.6, while "12.5" or "1,2,3" split into 1 or 3 parts and nothing
            // happens. The parts are not trimmed or checked to be numbers.
            String[] latLng = itemList.get(position).getLocation().split(",");
            if (latLng.length == 2) {
                String uri = String.format(Locale.ENGLISH, "geo:%s,%s", latLng[0], latLng[1]);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // setPackage limits the intent to that one app. If it is missing, startActivity
                // throws, and the catch below ends the method silently, as it does for a null
                // location.
                mapIntent.setPackage("com.google.android.apps.maps");
                this.context.startActivity(mapIntent);
            }
        } catch (Exception e) {
            return;
        }
    }

    public LocationAddressListAdapter(ArrayList<AddressResponse.Location> itemList, int resources, Context context) {
        this.context = context;
        this.itemList = itemList;
        this.resources = resources;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(this.resources, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String text = itemList.get(position).getName();
        String ad = itemList.get(position).getAddress();
        holder.title.setText(text);
        holder.address.setText(ad);
        // Both click handlers capture the position given at bind time and read itemList again when
        // clicked.
        holder.map.setOnClickListener(view -> openMap(position, view));
        holder.call.setOnClickListener(view -> {
            Intent intent;
            try {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. A null phone becomes the text "tel:null".
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + itemList.get(position).getPhone()));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
}
