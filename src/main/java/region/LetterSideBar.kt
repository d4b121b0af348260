/*
 * Draws A to Z in 26 equal rows and turns the height of a touch into the letter of its row, which
 * goes to the listener. Drawing and touch use the same letter list, so the rows they each compute
 * agree.
 */
package region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The A-Z strip beside the region list: touching a letter tells the listener that letter. */
class LetterSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private var listener: ((String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
    }

    fun setOnTouchLetterChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height > 0) {
            // With height 520, y 130 gives 130/520*26 = 6.5, truncated to row 6, G; touches past
            // either end clamp to A or Z.
            val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            listener?.invoke(letters[index])
        }
        // Claiming every event keeps move events arriving while a finger slides along the strip.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height.toFloat() / letters.size
        // With height 520 each cell is 20, so text is 16 unless the view is narrower; letter i has
        // its baseline at 20*(i+0.8).
        paint.textSize = minOf(cell * 0.8f, width.toFloat())
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, cell * (i + 0.8f), paint) }
    }
}
