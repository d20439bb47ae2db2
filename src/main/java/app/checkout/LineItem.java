/*
 * Immutable priced entry with a currency code, optional detail, identifier and label, built here
 * only from a Parcel and written back to a Parcel or to JSON. JsonModel derives equals and
 * hashCode from toJson, so two items are equal exactly when all five fields render the same JSON.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LineItem extends JsonModel implements Parcelable {
    public final long amount;
    @NonNull
    public final String currencyCode;
    @Nullable
    public final String detail;
    @NonNull
    public final String identifier;
    @NonNull
    public final String label;

    public static final Creator<LineItem> CREATOR = new Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel in) {
            return new LineItem(in);
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };

    /**
     * Reads amount, currency code, detail, identifier, label in the order writeToParcel writes
     * them; the four strings are all read the same way, so a reorder would not fail but would
     * shuffle values between fields.
     */
    public LineItem(Parcel in) {
        amount = in.readLong();
        currencyCode = in.readString();
        detail = in.readString();
        identifier = in.readString();
        label = in.readString();
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Kept in its own try so that a failure here does not skip the string fields below.
            json.put("amount", amount);
        } catch (JSONException e) {
            // intentional no-op
        }
        try {
            json.put("currency_code", currencyCode);
            json.put("detail", detail);
            json.put("identifier", identifier);
            json.put("label", label);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(amount);
        dest.writeString(currencyCode);
        dest.writeString(detail);
        dest.writeString(identifier);
        dest.writeString(label);
    }
}
