/*
 * Wraps one fixed value as an animator with an empty keyframe list, so every read goes through the
 * value callback. The callback gets that value as both start and end, along with the current
 * progress.
 */
package app.animation;

import app.value.ValueKeyframe;

import java.util.Collections;

/**
 * Animation without keyframes whose value always comes from its value callback.
 */
public class StaticKeyframeAnimation<K, A> extends KeyframeAnimator<K, A> {

    public final A staticValue;

    public StaticKeyframeAnimation(ValueCallback callback, A staticValue) {
        super(Collections.<ValueKeyframe<K>>emptyList());
        setValueCallback(callback);

        this.staticValue = staticValue;
    }

    @Override
    public void setProgress(float progress) {
        // Only stores the progress. With no keyframes there is nothing to interpolate, and
        // getValue hands this progress to the callback as all three progress arguments.
        this.progress = progress;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue() {
        //noinspection ConstantConditions
        return (A) valueCallback.resolveValue(0f, 0f, staticValue, staticValue, progress, progress, progress);
    }

    @Override
    public void notifyListeners() {
        if (valueCallback == null) {
            // Don't notify if we have no callback.
            return;
        }
        super.notifyListeners();
    }

    @Override
    public A getValueAtProgress(ValueKeyframe<K> keyframe, float progress) {
        return getValue();
    }

}
