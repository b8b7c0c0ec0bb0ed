/*
 * View extensions that convert dp to pixels, set visibility, size and margin layouts, render HTML
 * with tappable links, defer hit-area work until after layout, animate before a callback, and load
 * images with Glide. The sizing helpers cast the context to Activity, so the view must belong to
 * an activity.
 */
package ads

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.handlers.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import gr.melmerix.App
import gr.melmerix.R

/**
 * Truncates rather than rounds: 317 dp at density 2.625 gives 832.125 and returns 832.
 */
fun dpToPx(dp: Float, activity: Activity): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.resources.displayMetrics).toInt()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun ViewGroup.setHeight(heightDp: Float, wrapContent: Boolean = false) {
    val layoutParams = layoutParams
    // When wrapContent is true, heightDp is ignored and the layout wraps its content.
    if (!wrapContent) {
        layoutParams?.height = dpToPx(heightDp, context as Activity)
    } else if (wrapContent) {
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    // Assigning the params back makes the view request a new layout, which changing the height
    // field alone does not do.
    this.layoutParams = layoutParams
}

// Every caller passes the choice's own text view, which is what opens the inner options.
fun View.setChoiceClickListener(defaultChoice: String, fragment: Fragment) {
    setOnClickListener(ClickHandler(2, fragment))
}

fun RelativeLayout.applyVerticalMargins(topDp: Float, bottomDp: Float) {
    // Replaces any existing params with new ones of full width and a fixed 317 dp height, so
    // earlier sizes or rules on this layout are lost.
    val params = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        dpToPx(317f, context as Activity)
    ).apply {
        setMargins(0, dpToPx(topDp, context as Activity), 0, dpToPx(bottomDp, context as Activity))
    }
    layoutParams = params
}

fun TextView.setHtmlText(html: String?) {
    val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
    this.text = text
    movementMethod = LinkMovementMethod().also { this.movementMethod = it }
}

fun View.applyAfterLayout(vararg views: View) {
    val touchDelegateComposite = TouchDelegateComposite(this)
    // Posting queues the expander on the view's message queue, so it runs after the current pass
    // and can read the laid-out sizes of this view and the given views.
    post(HitAreaExpander(views, this, touchDelegateComposite))
}

fun View.animateThenRun(action: () -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
    startAnimation(animation)
    val delay = resources.getInteger(R.integer.transition_delay).toLong()
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // that has one, normally the main thread; the action waits transition_delay milliseconds so
    // the animation plays first.
    Handler().postDelayed(HideViewRunnable(this, action), delay)
}

fun ImageView.loadImage(url: String?, onReadyDo: () -> Unit = DefaultReadyAction()) {
    val articleResourceAction = ArticleResourceAction()
    with(Glide.with(this)) {
        // The HTTP loader timeout caps network reads at 20000 ms, and onReadyDo is handed to the
        // listener rather than called here.
        asDrawable()
            .load(url)
            .transition(DrawableTransitionOptions.with(App.transitionFactory))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .set(HttpGlideUrlLoader.TIMEOUT, 20000)
            .listener(ImageLoadCallbacks(articleResourceAction, onReadyDo))
            .into(this@loadImage)
    }
}

fun ImageView.loadImageWithTransform(url: String?, onReadyDo: () -> Unit = DefaultImageReadyAction()) {
    val glideResourceAction = ImageResourceAction()
    val glideLoadCallbacks = ImageLoadCallbacksAlt(glideResourceAction, onReadyDo)
    with(Glide.with(this)) {
        // Uses the same pipeline as loadImage but crops the fitted image to a circle and keeps
        // Glide's default network timeout.
        asDrawable()
            .load(url)
            .transition(DrawableTransitionOptions.with(App.transitionFactory))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .circleCrop()
            .listener(glideLoadCallbacks)
            .into(this@loadImageWithTransform)
    }
}
