/*
 * Keeps one optional animator per transform property, built from TransformData, and combines their
 * current values into one shared Matrix. addListener and addAnimationsTo attach the same set of
 * animators to a listener and to a layer. applyValueCallback puts a callback on a property's
 * animator, and creates a StaticKeyframeAnimation for it when it had none. getMatrix and
 * getMatrixAtProgress both reset and rebuild the same matrix field, so the next call to either one
 * overwrites the Matrix a caller got back. The skew scratch matrices and value buffer exist only
 * when skew data is present.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animatable.TransformData;
import app.layer.DrawingLayer;
import app.property.PropertyKeys;
import app.value.ScaleXy;
import app.value.ValueKeyframe;

import java.util.Collections;

public class TransformAnimation {
    /**
     * Reused by getMatrix and getMatrixAtProgress, and returned as this same instance, so a caller
     * that needs the result after another call must copy it.
     */
    public final Matrix matrix = new Matrix();

    /**
     * The wildcard key type lets this field hold animators with different keyframe types,
     * including the SplitPointAnimation that applyValueCallback checks for.
     */
    public KeyframeAnimator<?, PointF> position;
    public KeyframeAnimator<ScaleXy, ScaleXy> scale;
    public KeyframeAnimator<Float, Float> rotation;
    /**
     * Read through getFloatValue in getMatrix, so it must be a ScalarKeyframeList rather than a
     * general animator.
     */
    public ScalarKeyframeList skew;
    public KeyframeAnimator<Integer, Integer> opacity;

    public ScalarKeyframeList skewAngle;

    public KeyframeAnimator<?, Float> startOpacity;
    public KeyframeAnimator<?, Float> endOpacity;
    /**
     * Scratch matrices and a 3x3 value buffer for the skew product. They are allocated in the
     * constructor only when skew is present and are null otherwise, and getMatrix touches them
     * only inside its skew branch.
     */
    public final Matrix skewMatrixA;
    public final Matrix skewMatrixB;
    public final Matrix skewMatrixC;
    public final float[] skewValues;

    public KeyframeAnimator<PointF, PointF> anchorPoint;



    /**
     * Each property gets the animator from its createAnimation, or null when TransformData has no
     * value for it. skew and skewAngle are cast to ScalarKeyframeList, so construction fails with
     * ClassCastException if their animation is another type.
     */
    public TransformAnimation(TransformData transformData) {
        anchorPoint = transformData.anchorPoint == null ? null : transformData.anchorPoint.createAnimation();
        position = transformData.position == null ? null : transformData.position.createAnimation();
        scale = transformData.scale == null ? null : transformData.scale.createAnimation();
        rotation = transformData.rotation == null ? null : transformData.rotation.createAnimation();
        skew = transformData.skew == null ? null : (ScalarKeyframeList) transformData.skew.createAnimation();
        // The skew buffers are final, so both branches must assign them; they are needed only when
        // skew is set.
        if (skew != null) {
            skewMatrixA = new Matrix();
            skewMatrixB = new Matrix();
            skewMatrixC = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrixA = null;
            skewMatrixB = null;
            skewMatrixC = null;
            skewValues = null;
        }
        skewAngle = transformData.skewAngle == null ? null : (ScalarKeyframeList) transformData.skewAngle.createAnimation();

        // With no opacity data the field keeps its default of null.
        if (transformData.opacity != null) {
            opacity = transformData.opacity.createAnimation();
        }
        if (transformData.startOpacity != null) {
            startOpacity = transformData.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }
        if (transformData.endOpacity != null) {
            endOpacity = transformData.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }

    }


    /**
     * Adds the same listener to every non-null animator, so one listener hears changes from any
     * transform property. Animators that applyValueCallback creates later are not added here.
     */
    public void addListener(KeyframeAnimator.AnimationListener listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.listeners.add(listener);
        }
        if (position != null) {
            position.listeners.add(listener);
        }
        if (scale != null) {
            scale.listeners.add(listener);
        }
        if (rotation != null) {
            rotation.listeners.add(listener);
        }
        if (skew != null) {
            skew.listeners.add(listener);
        }
        if (skewAngle != null) {
            skewAngle.listeners.add(listener);
        }
    }

    /**
     * Returns true when the property is handled and false for an unknown key. Keys are compared by
     * reference. A missing anchor point, position, scale, rotation or opacity gets a new
     * StaticKeyframeAnimation around a neutral value (origin, default ScaleXy, 0 degrees, 100),
     * and the method returns at once; otherwise the callback is set on the existing animator.
     */
    public <T> boolean applyValueCallback(T property, ValueCallback callback) {
        KeyframeAnimator<?, ?> animation;
        if (property == PropertyKeys.ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation<>(callback, new PointF());
                return true;
            }
            animation = anchorPoint;
        } else if (property == PropertyKeys.POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation<>(callback, new PointF());
                return true;
            }
            animation = position;
        } else if (property == PropertyKeys.POSITION_X
                && position instanceof SplitPointAnimation) {
            // POSITION_X and POSITION_Y apply only when position is split into separate x and y
            // parts. The old callback is unlinked from the animation before the new one is linked,
            // and a null callback just clears that axis.
            SplitPointAnimation splitPosition = (SplitPointAnimation) position;
            ValueCallback previous = splitPosition.xValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.xValueCallback = callback;
            if (callback != null) {
                callback.animation = splitPosition;
            }
            return true;
        } else if (property == PropertyKeys.POSITION_Y
                && position instanceof SplitPointAnimation) {
            SplitPointAnimation splitPosition = (SplitPointAnimation) position;
            ValueCallback previous = splitPosition.yValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.yValueCallback = callback;
            if (callback != null) {
                callback.animation = splitPosition;
            }
            return true;
        } else if (property == PropertyKeys.SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation<>(callback, new ScaleXy());
                return true;
            }
            animation = scale;
        } else if (property == PropertyKeys.ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation<>(callback, 0f);
                return true;
            }
            animation = rotation;
        } else if (property == PropertyKeys.OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation<>(callback, 100);
                return true;
            }
            animation = opacity;
        } else if (property == PropertyKeys.START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            animation = startOpacity;
        } else if (property == PropertyKeys.END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            animation = endOpacity;
        } else if (property == PropertyKeys.SKEW && skew != null) {
            if (skew == null) {
                skew = new ScalarKeyframeList(Collections.<ValueKeyframe<Float>>singletonList(new ValueKeyframe<>(0f)));
            }
            animation = skew;
        } else if (property == PropertyKeys.SKEW_ANGLE && skewAngle != null) {
            if (skewAngle == null) {
                skewAngle = new ScalarKeyframeList(Collections.<ValueKeyframe<Float>>singletonList(new ValueKeyframe<>(0f)));
            }
            animation = skewAngle;
        } else {
            // Unknown property
            return false;
        }

        // Shared tail for the branches that found an existing animator.
        animation.setValueCallback(callback);
        return true;
    }

    /**
     * Built with pre-operations, so the last one added acts on points first: shift by minus the
     * anchor, scale, skew, rotate, then translate by position. Zero offsets, zero rotation and
     * unit scale are skipped. Example: anchor (10,10), scale 2 and position (5,0) send point
     * (10,10) to (0,0), then (0,0), then (5,0).
     */
    public Matrix getMatrix() {
       matrix.reset();

       if (position != null) {
           PointF position = this.position.getValue();
           if (position.x != 0f || position.y != 0f) {
               matrix.preTranslate(position.x, position.y);
           }
       }

       if (rotation != null) {
           float r;
           // A StaticKeyframeAnimation gives its value through getValue. Any other rotation
           // animator is cast to ScalarKeyframeList and read as a primitive float.
           if (rotation instanceof StaticKeyframeAnimation) {
               r = rotation.getValue();
           } else {
               r = ((ScalarKeyframeList) rotation).getFloatValue();
           }
           if (r != 0f) {
               matrix.preRotate(r);
           }
       }

       if (skew != null) {
           // The formulas use 90 minus the skew angle, so with no skew angle the defaults cos 0
           // and sin 1 match an angle of 0. For example, an angle of 30 gives cos(60)=0.5 and
           // sin(60)≈0.866.
           float cosAngle = skewAngle == null ? 0f :
                   ((float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90f)));
           float sinAngle = skewAngle == null ? 1f : ((float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90f)));
           // The skew is in degrees and becomes a shear factor; 45 gives a tan of 1.
           float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

           // Skew is applied as a rotation, a shear and the inverse rotation
           resetSkewValues();
           // Values are a row-major 3x3: indexes 0, 1, 3 and 4 form the 2x2 part and 8 is the
           // homogeneous term. Each reset clears entries left over from the previous matrix.
           skewValues[0] = cosAngle;
           skewValues[1] = sinAngle;
           skewValues[3] = -sinAngle;
           skewValues[4] = cosAngle;
           skewValues[8] = 1f;
           skewMatrixA.setValues(skewValues);

           resetSkewValues();
           skewValues[0] = 1f;
           // Index 3 is row 1, column 0, so this shear adds tan times x to y.
           skewValues[3] = tan;
           skewValues[4] = 1f;
           skewValues[8] = 1f;
           skewMatrixB.setValues(skewValues);

           resetSkewValues();
           skewValues[0] = cosAngle;
           skewValues[1] = -sinAngle;
           skewValues[3] = sinAngle;
           skewValues[4] = cosAngle;
           skewValues[8] = 1f;
           skewMatrixC.setValues(skewValues);
           // After these two steps C holds C·B·A, which applies to a point as A first, then the
           // shear, then C. The product is then pre-concatenated after the rotation.
           skewMatrixB.preConcat(skewMatrixA);
           skewMatrixC.preConcat(skewMatrixB);
           matrix.preConcat(skewMatrixC);
       }

       if (scale != null) {
           ScaleXy scale = this.scale.getValue();
           if (scale.scaleX != 1f || scale.scaleY != 1f) {
               matrix.preScale(scale.scaleX, scale.scaleY);
           }
       }

       if (anchorPoint != null) {
           PointF anchorPoint = this.anchorPoint.getValue();
           if (anchorPoint.x != 0f || anchorPoint.y != 0f) {
               matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
           }
       }

       return matrix;
    }


    /**
     * Zeroes all nine entries of the shared buffer before each skew matrix is filled. Only valid
     * when skew is present, since the buffer is null otherwise.
     */
    public final void resetSkewValues() {
       for (int i = 0;i < 9;i++) {
           skewValues[i] = 0f;
       }
    }


    /**
     * Scales each part by the given progress and reads the animators' current values, not their
     * own progress. The position offset is multiplied by progress, the scale is raised to its
     * power, and the rotation is multiplied and turns about the anchor point; skew is left out.
     * Example: at 0.5, position (100,40), scale 4 and rotation 90 give a translation of (50,20), a
     * scale of 2 and a rotation of 45.
     */
    public Matrix getMatrixAtProgress(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXy scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleX = scale.scaleX;
            double scaleY = scale.scaleY;
            matrix.preScale((float) Math.pow(scaleX, progress), (float) Math.pow(scaleY, progress));
        }
        if (this.rotation != null) {
            float rotation = this.rotation.getValue().floatValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * Passes all nine animator fields to the layer in a fixed order, whether or not they are null.
     */
    public void addAnimationsTo(DrawingLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }
}
