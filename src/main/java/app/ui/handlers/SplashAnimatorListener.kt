/*
 * Starts menu loading once the splash fade-in ends. It gets a MenuViewModel through Koin and
 * requests the menu on an IO thread with loading, success and error consumers. The subscription is
 * kept in the view model's disposables. A StartupCallbackHandler of kind 0 observes the menu
 * LiveData. The other animation events do nothing.
 */
package app.ui.handlers

import android.animation.Animator
import androidx.lifecycle.Observer
import app.feeds.viewmodel.ArticleResultConsumer
import app.feeds.viewmodel.MenuLoadingOnSubscribe
import app.feeds.viewmodel.MenuViewModel
import app.feeds.viewmodel.ViewModelActionConsumer
import gr.melmerix.activities.SplashScreen
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashAnimatorListener(private val activity: SplashScreen) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        with(activity) {
            menuViewModel = getViewModel<MenuViewModel>()
            menuViewModel.apply {
                disposables.add(
                    menuRepository.api.loadMenu("sport24-app", "AppMenu")
                        .doOnSubscribe(MenuLoadingOnSubscribe(this))
                        .subscribeOn(Schedulers.io())
                        .subscribe(ViewModelActionConsumer(this, 1), ArticleResultConsumer(this, 1))
                )
            }
            // The activity is the lifecycle owner, so the observer gets updates only while the
            // activity is active and is removed when it is destroyed.
            menuViewModel.menu.observe(this@with, Observer(StartupCallbackHandler((this@with), 0)))
        }
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
