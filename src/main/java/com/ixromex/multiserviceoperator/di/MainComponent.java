package com.ixromex.multiserviceoperator.di;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.service.AllotmentService;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The managers injected into screens, dialogs and services. Built by DaggerMainComponent; the
 * managers are scoped to one built component.
 */
@Singleton
@Component(modules = ProjectMainModule.class)
public interface MainComponent {
    void inject(BaseFragment baseFragment);

    void inject(BaseActivity baseActivity);

    void inject(MainOneSignalService mainOneSignalService);

    void inject(GeofenceView geofenceView);

    void inject(BaseBottomDialouge baseBottomDialouge);

    void inject(BaseDialoge baseDialoge);

    void inject(AllotmentService allotmentService);
}
