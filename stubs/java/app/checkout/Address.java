// Stand-in for the address model beside the pasted checkout models in src/main/java/app/checkout
// (their SDK is not served): ContactInfo parcels it and embeds its JSON; no field of it is read.
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class Address extends JsonModel implements Parcelable {
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address();
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @NonNull
    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
