/*
 * Stateless helpers for permission, GPS and network checks, sign-up field validation, alphanumeric
 * input filtering and push tokens. Image loading runs handleSamplingAndRotationBitmap, which calls
 * calculateInSampleSize and then rotateImageIfRequired, before getBase64mage compresses the result
 * to JPEG and Base64-encodes it.
 */
package com.ixromex.multiserviceoperator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.regex.Pattern;

import com.onesignal.OneSignal;

public class AppUtils {

    /**
     * Returns true when every permission is granted (checkSelfPermission gives 0). It also returns
     * true when context or permissions is null or no permissions are passed, and returns false at
     * the first denied one.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for(String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    public static String uriToBase64(Uri selectedImage, Context context) throws FileNotFoundException {

        String encodedImage = null;
        // Throws FileNotFoundException if the resolver cannot open the Uri; the stream is closed
        // in finally before encoding, so it is released even if decoding fails.
        InputStream is = context.getContentResolver().openInputStream(selectedImage);
        Bitmap bm;
        try {
            bm = BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        encodedImage = encodeImage(bm);
        return encodedImage;
    }

    /**
     * Unlike uriToBase64, this first downsamples the file toward 1024 by 1024 and applies its EXIF
     * rotation. It then encodes JPEG at quality 100 with Base64.DEFAULT, which wraps lines in the
     * output.
     */
    public static String getBase64mage(Context context,String imageLocalPath) throws IOException {


        Bitmap bitmap = handleSamplingAndRotationBitmap(context,imageLocalPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        assert bitmap != null;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();

        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

        return  encodedImage;
    }


    public static String getFireBaseToken(Context context){
        SharedPreferences pref = context.getSharedPreferences("FireBase", 0); // 0 - for private mode
        String regId = pref.getString("regId", "");
        Log.e("FireBaseToken",regId);

        return regId;
    }

    private static String encodeImage(Bitmap bm)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG,100,baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }



    /**
     * Checks name, phone, email and password in that order and returns the first message that is
     * not "OK", so callers see one error at a time and get "OK" only when all four pass.
     */
    public static String validateUserWhileSignUp(String name,String email,String phone,String password){

        String validName="OK",validEmail="OK",validPhone = "OK",validPassword = "OK" ;
        validName = validateUsername(name);
        if(!validName.equals("OK")){
            return validateUsername(name);
        }
        validPhone = validatePhone(phone);
        if(!validPhone.equals("OK")){
            return validatePhone(phone);
        }
        validEmail = validateEmail(email);
        if(!validEmail.equals("OK")){
            return validateEmail(email);
        }

        validPassword = validatePassword(password);
        if(!validPassword.equals("OK")){
            return validatePassword(password);
        }

        return "OK";
    }

    private static String validatePhone(String phone ){
        // Accepts any string of exactly 13 characters that contains a plus sign anywhere; for
        // example "+911234567890" passes, while "911234567890" fails on both counts.
        if(phone.contains("+") && phone.length()==13) {

            return "OK";

        }
        return "Phone No Not valid , Should be of 12 digit with <+> sign";
    }
    private static String validateUsername(String name){
        if (name.length() < 1) {

            return "Username not Valid";

        }
        return "OK";
    }

    private static String validateEmail(String email) {

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return "Email Not valid";
        return "OK";

    }
    private static String validatePassword(String password) {

        // Counts characters of any kind, so six letters or symbols pass as well as six digits.
        if (password.length() < 6) {

            return "Please set atleast 6 digit in pasword";

        }
        return "OK";
    }

    /**
     * Rejects a whole inserted chunk by returning "" as soon as one character is not an ASCII
     * letter or digit, and returns null to keep the input as typed. Pasting "ab c" inserts nothing
     * because of the space.
     */
    public static InputFilter filter = new InputFilter() { @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) { if (!Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) { return ""; }
        }
        return null; } };

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example with a 4000 by 3000 image and 1024 by 1024 requested: the ratios round to 3 and
        // 4, so inSampleSize starts at 3. 12,000,000 pixels divided by 9 is about 1,333,333, under
        // the cap of 2,097,152, so 3 is returned. Images already within both limits keep 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Use the smaller of the height and width ratios to the requested size.
            inSampleSize = Math.min(halfHeight, halfWidth);

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocation limit.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Each step raises the sample size by one until the decoded pixel count (total pixels
            // over the square of the size) is no more than twice the requested area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    public static String decodeMapKey(String keyMap)
    {


        String Api = null;
        try {
            // Throws IllegalArgumentException on malformed Base64; the null return only follows
            // the UTF-8 encoding exception.
            byte[] data = android.util.Base64.decode(keyMap,android.util.Base64.DEFAULT);
            Api = new String(data, "UTF-8");
            return  Api;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return Api;
    }


    public static Bitmap handleSamplingAndRotationBitmap(Context context, String imageLocalPath )
            throws IOException {
        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Uri selectedImage = Uri.fromFile(new File(imageLocalPath));
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        // With inJustDecodeBounds set, this pass fills only options.outWidth and outHeight and
        // returns no bitmap. The stream is then reopened because this pass has consumed it.
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        bitmap = rotateImageIfRequired(bitmap, selectedImage);
        return bitmap;
    }
    private static Bitmap rotateImageIfRequired(Bitmap img,Uri selectedImage) throws IOException {

        // Reads EXIF from the Uri's path, which works here because the Uri was built with
        // Uri.fromFile. Orientations other than the three rotations, including flips, return the
        // bitmap unchanged.
        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The source bitmap is recycled, so callers must use only the returned one after a
        // rotation.
        img.recycle();
        return rotatedImg;

    }
    public static boolean checkGPSisOnOrNot(Context context) {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm=(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        try {
            gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) {
            ex.printStackTrace();
        }


        try {
            network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        // Reports location as on when either the GPS or the network provider is enabled; a
        // provider whose check throws counts as off.
        if(!gps_enabled && !network_enabled) {
            return false;

        }else {


            return true;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true whenever an active network is reported, without checking whether it is
        // connected.
        return cm.getActiveNetworkInfo() != null;
    }


    public static String getOnesignalToken() {
        String id = "";
        try{
            id = OneSignal.getUser().getPushSubscription().getId();
            // An empty subscription id, or any exception (including a null id reaching isEmpty),
            // yields a new random UUID, so fallback ids differ on every call.
            if(id.isEmpty()){
                id = UUID.randomUUID().toString();
                System.out.println(id);
            }
            Log.e("player_id",id);
        }catch (Exception e){
            e.printStackTrace();

            id = UUID.randomUUID().toString();
            Log.e("player_id",id);
        }
        return id;
    }
}
