/*
 * Abstract splash screen base. Its no-argument constructor fixes the formation to
 * SplashFormation.MIDDLE. It redeclares the parent's hooks as abstract, so each concrete splash
 * must supply its config, default destination, initialization callback, subscriber navigation, S1
 * interstitial and subscription check.
 */
package com.jalvibex.designkoza;

import androidx.compose.runtime.internal.StabilityInferred;

import com.jalvibex.easyad.inters.BaseInters;
import com.jalvibex.easyad.splash.SplashActivity;
import com.jalvibex.easyad.splash.SplashConfig;
import com.jalvibex.easyad.splash.SplashFormation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public abstract class KozaSplash extends SplashActivity {

    @Override
    public abstract SplashConfig setSplashConfig();

    @Override
    public abstract Class<?> loadDefaultDestination();

    @Override
    public abstract void initAdmost(Runnable runnable);

    @Override
    public abstract void navigateOnSubscribedUser();

    /**
     * The formation is fixed here, and subclasses cannot pick another one through this
     * constructor.
     */
    public KozaSplash() {
        super(SplashFormation.MIDDLE);
    }

    @Override
    public abstract BaseInters<?, ?> loadS1Inters(boolean isCanGoNextActivity);

    @Override
    public abstract void checkSubscribe(Function1<? super Boolean, Unit> onComplete);
}
