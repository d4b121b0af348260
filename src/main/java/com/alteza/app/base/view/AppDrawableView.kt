/*
 * Gives a FrameLayout a GradientDrawable background that is built once, at construction, from
 * custom XML attributes. The init block calls initAttributes, which reads the shape type, colors,
 * per-corner radii and stroke, then takes one of three branches. An oval gets only a solid color.
 * A gradient gets an orientation, start and end colors, a stroke and radii. Any other value gives
 * a rectangle with a solid color, stroke and radii. The finished drawable is set as the background
 * and the TypedArray is recycled.
 */
package com.alteza.app.base.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alteza.base.R

class AppDrawableView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * XML inflation uses this two-argument constructor, which passes 0 as defStyleAttr, so only
     * the attributes in the layout and its theme apply.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * These are the integer values that the getInt results for the drawableShape and
     * drawableGradientOrientation attributes are compared against.
     */
    companion object{
        // This is also the fallback when drawableShape is absent; any value other than 2 or 3
        // takes the rectangle branch.
        private var DEFAULT_SHAPE_TYPE       = 1
        private var SHAPE_TYPE_OVAL          = 2
        private var SHAPE_TYPE_GRADIENT      = 3

        private var ORIENTATION_TOP_BOTTOM   = 1
        private var ORIENTATION_TR_BL        = 2
        private var ORIENTATION_RIGHT_LEFT   = 3
        private var ORIENTATION_BR_TL        = 4
        private var ORIENTATION_BOTTOM_TOP   = 5
        private var ORIENTATION_BL_TR        = 6
        private var ORIENTATION_LEFT_RIGHT   = 7
        private var ORIENTATION_TL_BR        = 8
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // It is a var because the gradient branch replaces it with a drawable built from
        // orientation and colors.
        var drawable = GradientDrawable()

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AppDrawableView, defStyleAttr, 0)

        val shapeType = array.getInt(R.styleable.AppDrawableView_drawableShape, DEFAULT_SHAPE_TYPE)
        // A missing color defaults to 0, which as an ARGB int is fully transparent.
        val solidColor = array.getColor(R.styleable.AppDrawableView_drawableColor, 0)
        // Radii are in pixels, and 0 means "not set", so a corner later falls back to
        // drawableRadius.
        val topLeftRadius = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableRadiusLeftTop, 0)
        val bottomLeftRadius = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableRadiusLeftBottom, 0)
        val topRightRadius = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableRadiusRightTop, 0)
        val rightBottomRadius = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableRadiusRightBottom, 0)
        val allCornerRadius = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableRadius, 0)
        val strokeColor = array.getColor(R.styleable.AppDrawableView_drawableStrokeColor, 0)
        val strokeWidth = array.getDimensionPixelSize(R.styleable.AppDrawableView_drawableStrokeWidth, 0)


        // The oval branch applies only the solid color; the stroke and radius attributes read
        // above are not used here.
        if (shapeType == SHAPE_TYPE_OVAL){
            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(solidColor)
        }else if (shapeType == SHAPE_TYPE_GRADIENT){
            val orientationType = array.getInt(R.styleable.AppDrawableView_drawableGradientOrientation, ORIENTATION_TOP_BOTTOM)
            // Maps the attribute's integer to an Orientation; an unknown value falls back to
            // TOP_BOTTOM, the same as when the attribute is absent.
            val orientation = when(orientationType){
                ORIENTATION_TOP_BOTTOM->{ Orientation.TOP_BOTTOM }
                ORIENTATION_TR_BL->{ Orientation.TR_BL }
                ORIENTATION_RIGHT_LEFT->{ Orientation.RIGHT_LEFT }
                ORIENTATION_BR_TL->{ Orientation.BR_TL }
                ORIENTATION_BOTTOM_TOP->{ Orientation.BOTTOM_TOP }
                ORIENTATION_BL_TR->{ Orientation.BL_TR }
                ORIENTATION_LEFT_RIGHT->{ Orientation.LEFT_RIGHT }
                ORIENTATION_TL_BR->{ Orientation.TL_BR }
                else-> { Orientation.TOP_BOTTOM }
            }
            // The start and end colors follow the orientation.
            val colors = intArrayOf(array.getColor(R.styleable.AppDrawableView_drawableGradientStart, 0), array.getColor(R.styleable.AppDrawableView_drawableGradientEnd, 0))
            // The new drawable keeps its default rectangle shape, and the stroke and radii below
            // are applied to it.
            drawable = GradientDrawable(orientation, colors)

            // A stroke is added only for a positive width; without drawableStrokeColor it would be
            // transparent.
            if(strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor)
            }

            // When no radius attribute is given, all five values are 0, so cornerRadii is left
            // unset and the corners stay square.
            if (topLeftRadius + bottomLeftRadius + topRightRadius + rightBottomRadius + allCornerRadius > 0){

                // A corner's own radius wins only if it is positive, for example drawableRadius
                // 12px with top-left 0 gives 12, and with top-left 4 gives 4.
                val topLeftCornerRadius = if (topLeftRadius>0)topLeftRadius else allCornerRadius
                val topRightCornerRadius = if (topRightRadius>0)topRightRadius else allCornerRadius
                val rightBottomCornerRadius = if (rightBottomRadius>0)rightBottomRadius else allCornerRadius
                val bottomLeftCornerRadius = if (bottomLeftRadius>0)bottomLeftRadius else allCornerRadius

                // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left; each pair gets the same value, giving circular corners.
                val radiusArray: FloatArray = FloatArray(8)

                radiusArray[1] = topLeftCornerRadius.toFloat()
                radiusArray[0] = topLeftCornerRadius.toFloat()

                radiusArray[3] = topRightCornerRadius.toFloat()
                radiusArray[2] = topRightCornerRadius.toFloat()

                radiusArray[5] = rightBottomCornerRadius.toFloat()
                radiusArray[4] = rightBottomCornerRadius.toFloat()

                radiusArray[7] = bottomLeftCornerRadius.toFloat()
                radiusArray[6] = bottomLeftCornerRadius.toFloat()

                drawable.cornerRadii = radiusArray
            }

        }else {
            drawable.setColor(solidColor)

            if(strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor)
            }

            // Resolves the radii the same way as in the gradient branch, on the solid rectangle.
            if (topLeftRadius + bottomLeftRadius + topRightRadius + rightBottomRadius + allCornerRadius > 0){

                val topLeftCornerRadius = if (topLeftRadius>0)topLeftRadius else allCornerRadius
                val topRightCornerRadius = if (topRightRadius>0)topRightRadius else allCornerRadius
                val rightBottomCornerRadius = if (rightBottomRadius>0)rightBottomRadius else allCornerRadius
                val bottomLeftCornerRadius = if (bottomLeftRadius>0)bottomLeftRadius else allCornerRadius

                val radiusArray: FloatArray = FloatArray(8)

                radiusArray[1] = topLeftCornerRadius.toFloat()
                radiusArray[0] = topLeftCornerRadius.toFloat()

                radiusArray[3] = topRightCornerRadius.toFloat()
                radiusArray[2] = topRightCornerRadius.toFloat()

                radiusArray[5] = rightBottomCornerRadius.toFloat()
                radiusArray[4] = rightBottomCornerRadius.toFloat()

                radiusArray[7] = bottomLeftCornerRadius.toFloat()
                radiusArray[6] = bottomLeftCornerRadius.toFloat()

                drawable.cornerRadii = radiusArray
            }
        }

        // The drawable is assigned before recycle, since every attribute value was already copied
        // into a local.
        background = drawable

        // The TypedArray must not be read after this call.
        array.recycle()
    }
}
