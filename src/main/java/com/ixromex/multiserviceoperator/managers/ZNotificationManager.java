/*
 * Posts and removes the app's Android notifications. The constructor registers two channels; each
 * posting method then builds a notification on one of them, mostly through the PugNotification
 * builder, and getNotificationIdentifier turns a message type and segment into its id so messages
 * of one kind share a slot. Methods that show a remote image fetch it with Glide first and post
 * only from the callback. finishNotificaiton cancels by id and is what TimerManager calls when its
 * countdown ends; the static notificationManager is shared by all instances and reassigned by
 * every constructor.
 */
package com.ixromex.multiserviceoperator.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;

import androidx.core.app.NotificationCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import br.com.goncalves.pugnotification.interfaces.ImageLoader;
import br.com.goncalves.pugnotification.notification.Custom;
import br.com.goncalves.pugnotification.notification.Load;
import br.com.goncalves.pugnotification.notification.Progress;
import br.com.goncalves.pugnotification.notification.PugNotification;

import javax.inject.Inject;

public class ZNotificationManager {






    /**
     * Notification ids returned by getNotificationIdentifier; being static and not final, a
     * reassignment here changes the id every later post and cancel uses.
     */
    public static int DRIVER_SEGMENT_ALLOTMENT = 11;
     public static  int CANCEL_ORDER = 12;
     public static int LOGOUT = 13;
     public static int HANDYMAN = 16;
     public static int ORDER_PROCESS_START = 17;
     public static  int BOOKINF_EXPIRE = 18;
     public static  int NEW_APK_DOWNLOAD = 19;
     public static int DELIVERY_SEGMENT_ALLOTMENT = 20;
     public static  int READY_FOR_PICKUP = 21;
     public static int PROMOTIONAL_NOTIFICATION = 22;
     public static  int TERMS_AND_CONDITIONS = 23;
     public static  int WALLET_UPDATE = 24;
     public static  int NOTIFICATION_ONINE_OFFLINE = 25;
     public static int CHAT = 26;
     public static  int CANCEL_BOOKING = 27;
     public static int ORDER_CANCELLED = 27;
     public static  int ONLINE_PAYMENT_RECEIVED = 28;
     public static  int DROP_CHANGED = 29;
     public static  int UPCOMING_BOOKING = 30;
     public static  int RIDE_EXPIRED = 31;
     public static int UPCOMING_RIDE = 32;
    private Handler mHandler;
/**
 * Assigned by ZNotificationManager_MembersInjector after the constructor returns, so it is still
 * null during construction.
 */
Mediamanager mediamanager;
    Context mContext;
    public static NotificationManager notificationManager;
    private Runnable runnable;

    private ViewTarget viewTarget;

    @Inject
    public ZNotificationManager(@ActivityContext Context context){

        this.mContext = context;
        // A Handler built without arguments takes the calling thread's Looper, so the constructor
        // throws on a thread that has none.
        this.mHandler = new Handler();
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Both channels must exist before posting: the builders below name them by id, and Android
        // does not show a notification whose channel was never created.
        createNotificationChannel(context);
        createDownlaodNotificationChannel(context);

    }

    private void clearProgressNotification() {
        NotificationManager nMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(DRIVER_SEGMENT_ALLOTMENT);
    }

    /**
     * Low importance gives this channel no sound, which suits the repeated progress posts of
     * simpleProgressnotification. Re-creating an existing channel id on a later construction only
     * updates name and description, never an importance the user changed.
     */
    private void createDownlaodNotificationChannel(Context context) {

        String channelId = "FILE_DOWNLOADER_CHANNEL";
        String description = "For downloading file and apk";
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, "File Download Channel", importance);
        channel.setDescription(description);
        // Extra channel setting available from Android 10
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

    }

    /**
     * High-importance channel named by SimplBigNotification, SimpleBigNotificationSmall and
     * simpleRetryNotification; their id strings must match this one exactly.
     */
    private void createNotificationChannel(Context context) {
        String channelId = "NOTIFICATION_CHANNEL_ID";
        String description = "For all Incoming in app notificaion.";
        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        NotificationChannel channel = new NotificationChannel(channelId, "MultiService Notification Channel", importance);
        channel.setDescription(description);
        channel.setShowBadge(true);
        channel.enableLights(true);
        channel.enableVibration(true);


        // Extra channel setting available from Android 10
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        //Register the channel with the system
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * Null or empty imageurl gives a fixed fallback address, any other value comes back unchanged,
     * so Glide is never handed null.
     */
    private String getlargeimage(String imageurl){
        String img;
        if (imageurl != null && imageurl.length() != 0) {
            img = imageurl;
        }else {
            img = "https://i.postimg.cc/T389wcVB/app-logo-small-news-splash.png";
        }
        return img;
    }

    /**
     * Posts directly through NotificationCompat on its own channel with default sound, the app
     * icon as large icon and resultpending as tap action. It uses the static notificationManager,
     * so some ZNotificationManager must already have been constructed.
     */
    public void SimpleNotification(String title, String message, String img_url,
                                   PendingIntent resultpending, String type, String segment) {


        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Created on every call; for an existing id Android only refreshes name and description.
        NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", "Channel human readable title", importance);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.notification_new);

        NotificationCompat.Builder bm = new NotificationCompat.Builder(mContext, "my_channel_01");
        bm.setSmallIcon(R.drawable.notification_new);
        bm.setLargeIcon(logo);
        bm.setContentTitle(title);
        bm.setContentText(message);
        bm.setAutoCancel(true);
        bm.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        bm.setSound(defaultSoundUri);
        bm.setVibrate(new long[]{500, 500, 500, 500, 500, 500, 500, 500, 500});
        bm.setContentIntent(resultpending);

        // The fixed id 0 makes each call replace the previous notification from this method.
        notificationManager.notify(0, bm.build());
    }


    /**
     * Loads the image from getlargeimage with Glide and posts from onResourceReady, so the
     * notification appears asynchronously and nothing here posts when the load fails. The bitmap
     * becomes the large icon, and the address is also given to PugNotification's custom layout as
     * background.
     */
    public void SimplBigNotification(String title, String message, String img_url,
                                     PendingIntent pendingIntent, String
                                             notivfication_type, String segment , Context context) {

        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(MainApplication.getContext()).asBitmap().load("" + getlargeimage(img_url));
        bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Load notifyBuilder = PugNotification.with(mContext).load();
                notifyBuilder.channelId("NOTIFICATION_CHANNEL_ID");
                // Type and segment pick the id, so a second CHAT message reuses id 26 and takes
                // the first one's place.
                notifyBuilder.identifier(getNotificationIdentifier(notivfication_type, segment));
                notifyBuilder.priority(Notification.PRIORITY_HIGH);
                // The empty-string concatenation turns a null title into the text null.
                notifyBuilder.title("" + title);
                notifyBuilder.click(pendingIntent);
                notifyBuilder.bigTextStyle("" + message);
                notifyBuilder.smallIcon(R.drawable.notification_new);
                notifyBuilder.largeIcon(resource);
                notifyBuilder.flags(Notification.DEFAULT_VIBRATE);
                notifyBuilder.autoCancel(true);
                // Shown with the image as background, loaded by the application's image loader
                Custom notifyLoader = notifyBuilder.custom();
                // The object returned by MainApplication.getContext() must implement
                // PugNotification's ImageLoader, otherwise this cast throws ClassCastException
                // inside the Glide callback.
                notifyLoader.setImageLoader((ImageLoader) MainApplication.getContext());
                notifyLoader.background(getlargeimage(img_url));
                notifyLoader.build();
            }

            // Nothing to release: this target keeps no reference to the bitmap after passing it to
            // the builder.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

    }

    /**
     * Synchronous variant: no Glide fetch, the bundled circular logo is the large icon and the
     * context argument is used instead of mContext. For a given type and segment it gets the same
     * id as SimplBigNotification.
     */
    public void SimpleBigNotificationSmall(String title, String message, String img_url,
                                           PendingIntent Pending_intent, String
                                                   noti_type, String segment , Context context) {

        // PugNotification.with runs first; the large icon below is decoded with its context.
        Load notifyBuilder = PugNotification.with(context).load();
        notifyBuilder.channelId("NOTIFICATION_CHANNEL_ID");
        notifyBuilder.identifier(getNotificationIdentifier(noti_type, segment));
        notifyBuilder.click(Pending_intent);
        notifyBuilder.title(title);
        notifyBuilder.priority(Notification.PRIORITY_HIGH);
        notifyBuilder.message(message);
        notifyBuilder.bigTextStyle(message);
        notifyBuilder.smallIcon(R.drawable.notification_new);
        notifyBuilder.largeIcon(R.drawable.logo_circular);
        notifyBuilder.flags(Notification.DEFAULT_VIBRATE);
        notifyBuilder.autoCancel(true);
        notifyBuilder.simple().build();


    }

    /**
     * Returns 1 unless a branch matches. Traces: NEW_ORDER with HANDYMAN gives 16, NEW_ORDER with
     * FOOD gives 11, NEW_BOOKING with DELIVERY gives 20, ORDER_PROCESS_START with PHARMACY stays
     * 1.
     */
    public int getNotificationIdentifier(String noti_type, String segmnt){

        int notification_id = 1;
        // A null noti_type throws NullPointerException here; segmnt is dereferenced only for
        // NEW_ORDER, NEW_BOOKING and ORDER_PROCESS_START, where a null segment throws as well.
        if (noti_type.equals("NEW_ORDER")){
            // Separate ifs compare against distinct strings, so at most one matches; the five
            // delivery-style segments all share id 11.
            if (segmnt.equals("FOOD")){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if (segmnt.equals("GROCERY")){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if ((segmnt.equals("PHARMACY"))){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if (segmnt.equals("WATER_TANK_DELIVERY")){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if (segmnt.equals("GAS_DELIVERY")){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if (segmnt.equals("HANDYMAN")){

                notification_id = HANDYMAN;
            }


        }else if (noti_type.equals("NEW_BOOKING")){


            // TAXI shares id 11 with the order segments; any segment other than TAXI or DELIVERY
            // keeps 1.
            if (segmnt.equals("TAXI")){

                notification_id = DRIVER_SEGMENT_ALLOTMENT;
            }
            if (segmnt.equals("DELIVERY")){

                notification_id = DELIVERY_SEGMENT_ALLOTMENT;
            }

        }else if (noti_type.equals("READY_FOR_PICKUP")){
// corresponding ready for pickup

            notification_id = READY_FOR_PICKUP;

        }else if (noti_type.equals("ORDER_PROCESS_START")){

            // Only FOOD and GROCERY get 17; other segments keep 1.
            if (segmnt.equals("FOOD")){

                notification_id = ORDER_PROCESS_START;
            }
            if (segmnt.equals("GROCERY")){

                notification_id = ORDER_PROCESS_START;
            }

        }else if (noti_type.equals("CANCEL_ORDER")){

            notification_id = ZNotificationManager.CANCEL_ORDER;

        } else if (noti_type.equals("CANCEL_BOOKING")){

            notification_id = CANCEL_BOOKING;

        } else if (noti_type.equals("LOGOUT")){

            notification_id = LOGOUT;

        }else if (noti_type.equals("NOTIFICATION")){

            // The type string NOTIFICATION maps to id 22.
            notification_id = PROMOTIONAL_NOTIFICATION;

        }else if (noti_type.equals("TERMS_AND_CONDITIONS")){

            notification_id = TERMS_AND_CONDITIONS;

        }else if (noti_type.equals("WALLET_UPDATE")){

            notification_id = WALLET_UPDATE;

        }else if (noti_type.equals("ONLINE_OFFLINE")){

            notification_id = NOTIFICATION_ONINE_OFFLINE;

        }else if (noti_type.equals("CHAT")){

            notification_id = CHAT;

        }else if (noti_type.equals("ORDER_CANCELLED")){

            notification_id = ORDER_CANCELLED;

        }else if (noti_type.equals("ONLINE_PAYMENT_RECEIVED")){

            notification_id = ONLINE_PAYMENT_RECEIVED;

        }else if (noti_type.equals("DROP_CHANGED")){

            notification_id = DROP_CHANGED;

        } else if (noti_type.equals("UPCOMING_BOOKING")){

            notification_id = UPCOMING_BOOKING;

        } else if (noti_type.equals("RIDE_EXPIRED")){

            notification_id = RIDE_EXPIRED;

        } else if (noti_type.equals("UPCOMING_RIDE")){

            notification_id = UPCOMING_RIDE;

        }
        return notification_id;


    }

    /**
     * Rebuilds the whole download notification on FILE_DOWNLOADER_CHANNEL at each call, so
     * progress advances by calling again with a new current; current 30 with max 100 draws the bar
     * 30% full.
     */
    public void simpleProgressnotification(PendingIntent pintent, int max, int current) {

        Load notifyBuilder = PugNotification.with(mContext).load();
        notifyBuilder.channelId("FILE_DOWNLOADER_CHANNEL");
        notifyBuilder.click(pintent);
        // Id 1 is also getNotificationIdentifier's default and simpleRetryNotification's fixed id,
        // so those notifications share one slot.
        notifyBuilder.identifier(1);
        notifyBuilder.smallIcon(R.drawable.logo_circular);
        notifyBuilder.largeIcon(R.drawable.logo_circular);
        notifyBuilder.title("Downloading Update");
        notifyBuilder.bigTextStyle("Your update is now downloading in background you will notified once your apk downloading complete and ready to install");
        long[] vibratePattern = {1000L, 1000L, 1000L, 1000L, 1000L};
        notifyBuilder.vibrate(vibratePattern);
        // This later call overrides the logo_circular icon set above, so ic_launcher is the
        // icon that shows.
        notifyBuilder.smallIcon(R.drawable.ic_launcher);
        // Ongoing notifications cannot be swiped away, so this one stays until it is cancelled by
        // id, for example with finishNotificaiton(1).
        notifyBuilder.ongoing(true);
        notifyBuilder.autoCancel(true);
        Progress notifyProgress = notifyBuilder.progress();
        // Determinate progress: max and current value
        notifyProgress.value(current, max, false);
        notifyProgress.build();



    }




    /**
     * Cancels whatever is posted under anInt, e.g. 21 for READY_FOR_PICKUP; an id with nothing
     * posted is ignored by NotificationManager.
     */
    public void finishNotificaiton(int anInt) {
        NotificationManager nMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(anInt);

    }

    /**
     * Posts after Glide delivers the image, like SimplBigNotification, but always with id 1 and
     * two buttons: Retry fires pendingIntent and Dismiss fires cancle_intent. No click intent is
     * set on the body.
     */
    public void simpleRetryNotification(String title, String message, String img_url,
                                        PendingIntent pendingIntent, PendingIntent cancle_intent) {

        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(MainApplication.getContext()).asBitmap().load("" + getlargeimage(img_url));
        bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Load notifyBuilder = PugNotification.with(mContext).load();
                notifyBuilder.channelId("NOTIFICATION_CHANNEL_ID");
                notifyBuilder.identifier(1);
                notifyBuilder.priority(Notification.PRIORITY_HIGH);
                notifyBuilder.title("" + title);
                notifyBuilder.button(R.drawable.ic_launcher, "Retry", pendingIntent);
                notifyBuilder.button(R.drawable.ic_launcher, "Dismiss", cancle_intent);
                notifyBuilder.bigTextStyle("" + message);
                notifyBuilder.smallIcon(R.drawable.logo_circular);
                notifyBuilder.largeIcon(resource);
                notifyBuilder.flags(Notification.DEFAULT_VIBRATE);
                notifyBuilder.autoCancel(true);
                notifyBuilder.simple().build();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });


    }

    public void finishProgressnotification(){

        throw new UnsupportedOperationException(); // what Thread.destroy() does on Android

    }


}
