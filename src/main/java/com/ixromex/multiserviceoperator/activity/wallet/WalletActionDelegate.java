/*
 * Adapts one wrapped object to three callback interfaces. As an RxJava Function it turns in-app
 * message content into a Maybe that first checks stored impressions. As an activity-result
 * callback it forwards a Boolean to SplashScreenActivity, and as a selector click listener it
 * forwards the chosen item to WorkPhotosActivity. Each entry point casts wrapped to a different
 * type, so an instance works only for the interface that matches the object it was built with. The
 * apply path builds its Rx chain by constructing operator classes directly, and nothing in it runs
 * until the returned Maybe is subscribed.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import androidx.activity.ProceedRetryTask;
import androidx.activity.result.ActivityResultCallback;

import com.ixromex.multiserviceoperator.activity.tracking.CursorListMapper;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotosActivity;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.customviews.mapview.MapViewCallback;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.observable.ObservableAnySingle;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;

public final class WalletActionDelegate implements ActivityResultCallback, HorizontalSelectorView.OnItemClickListener, Function {
  /**
   * This is the shared target of all three entry points; the cast in each one throws
   * ClassCastException if it holds another type.
   */
  public final Object wrapped;

  /**
   * wrapped must be an InAppMessageStreamManager for apply, a SplashScreenActivity for
   * onActivityResult, and a WorkPhotosActivity for onClick.
   */
  public WalletActionDelegate(Object o) {
    this.wrapped = o;
  }

  // Returns the content directly, or after checking its id against the stored entries
  @Override
  public final Object apply(Object obj) {
    InAppMessageStreamManager owner = (InAppMessageStreamManager) this.wrapped;
    ThickContent content = (ThickContent) obj;
    Maybe result;
    // When getIsTestCampaign() is true, no id is read and the store is never queried.
    if (content.getIsTestCampaign()) {
      result = Maybe.just(content);
    } else {
      ImpressionStorageClient store = owner.impressionStorageClient;
      String id;
      // The campaign id comes from whichever payload the content carries, and any case other than
      // VANILLA_PAYLOAD reads the experimental payload.
      if (content.getPayloadCase() == ThickContent.PayloadCase.VANILLA_PAYLOAD) {
        id = content.getVanillaPayload().getCampaignId();
      } else {
        id = content.getExperimentalPayload().getCampaignId();
      }
      // The stored impression list is reduced to its already-seen entries, which the
      // CursorListMapper given to flatMap then turns into a stream that itemMapper treats as
      // single CampaignImpression items.
      Maybe list = store.getAllImpressions();
      Function<CampaignImpressionList, List<CampaignImpression>> listMapper = CampaignImpressionList::getAlreadySeenCampaignsList;
      MaybeMap mappedList = new MaybeMap<>(list, listMapper);
      CursorListMapper cursorListMapper = new CursorListMapper(2);
      Observable source;
      // If the mapped Maybe can fuse, its own Observable form is used; otherwise it is wrapped in
      // MaybeToObservable.
      if ((Object) mappedList instanceof FuseToObservable) {
        source = ((FuseToObservable) (Object) mappedList).fuseToObservable();
      } else {
        source = new MaybeToObservable<>(mappedList);
      }
      int bufferSize = Flowable.bufferSize();
      ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      Observable flattened;
      // A source that already holds its single value at assembly time is mapped directly: a null
      // value becomes an empty stream, and otherwise scalarXMap applies the mapper once. Any other
      // source uses a full flatMap with unbounded concurrency and the standard buffer size.
      if (source instanceof ScalarCallable) {
        Object scalar = ((ScalarCallable) source).call();
        if (scalar == null) {
          flattened = ObservableEmpty.INSTANCE;
        } else {
          flattened = ObservableScalarXMap.scalarXMap(scalar, cursorListMapper);
        }
      } else {
        flattened = new ObservableFlatMap<>(source, cursorListMapper, false, Integer.MAX_VALUE, bufferSize);
      }
      Function<CampaignImpression, String> itemMapper = CampaignImpression::getCampaignId;
      ObservableMap mappedItems = new ObservableMap<>(flattened, itemMapper);
      if (id == null) {
        throw new NullPointerException("element is null");
      }
      // any() emits true as soon as one stored id equals this content's id, and false if the
      // stream completes with no match, including when there are no stored impressions.
      Predicate idMatcher = Functions.equalsWith(id);
      ObservableAnySingle matched = new ObservableAnySingle<>(mappedItems, idMatcher);
      Consumer errorAction = e -> Logging.logw("Impression store read fail: " + ((Throwable) e).getMessage());
      // A read failure is logged and then replaced by false, so the content counts as not yet seen
      // rather than failing the whole chain.
      SingleDoOnError withErrorAction = new SingleDoOnError<>(matched, errorAction);
      Boolean fallback = Boolean.FALSE;
      if (fallback == null) {
        throw new NullPointerException("value is null");
      }
      SingleJust fallbackSource = new SingleJust<>(fallback);
      Function fallbackSupplier = Functions.justFunction(fallbackSource);
      SingleResumeNext resumed = new SingleResumeNext<>(withErrorAction, fallbackSupplier);
      // The true or false result goes to logImpressionStatus first. The ProceedRetryTask predicate
      // then decides whether the Maybe emits or completes empty, and an emitted value is mapped by
      // MapViewCallback.
      Consumer successAction = isImpressed -> InAppMessageStreamManager.logImpressionStatus(content, (Boolean) isImpressed);
      SingleDoOnSuccess withSuccessAction = new SingleDoOnSuccess<>(resumed, successAction);
      ProceedRetryTask condition = new ProceedRetryTask();
      MaybeFilterSingle filtered = new MaybeFilterSingle<>(withSuccessAction, condition);
      MapViewCallback contentMapper = new MapViewCallback(content, 3);
      result = new MaybeMap<>(filtered, contentMapper);
    }
    return result;
  }

  @Override
  public final void onActivityResult(Object obj) {
    SplashScreenActivity.dispatchNotificationPermissionResult((SplashScreenActivity) this.wrapped, (Boolean) obj);
  }

  @Override
  public final void onClick(HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
    WorkPhotosActivity.onItemSelected((WorkPhotosActivity) this.wrapped, modelSelcterItem);
  }
}
