/*
 * Holds an optional address plus a name and phone number, moves them through an Android Parcel,
 * and renders them as JSON, which JsonModel then uses for equality, hashing and toString. The
 * Parcel constructor has to read fields in the order writeToParcel writes them.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactInfo extends JsonModel implements Parcelable {
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    /**
     * May be null; toJson then leaves the address key out entirely instead of writing a null
     * value.
     */
    public final Address address;
    public final String name;
    public final String phone;

    public ContactInfo(@Nullable Address address, @NonNull String name, @NonNull String phone) {
        this.address = address;
        this.name = name;
        this.phone = phone;
    }

    /**
     * Reads address, name, phone in writeToParcel's order; the two strings are read alike, so
     * reordering them would silently swap name and phone.
     */
    public ContactInfo(Parcel in) {
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("phone", phone);
        } catch (JSONException ignored) {
        }
        JsonModel.putModel(json, "address", address);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(address, flags);
        dest.writeString(name);
        dest.writeString(phone);
    }
}
