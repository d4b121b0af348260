package recycler

import androidx.core.content.ContextCompat
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.BaseViewHolder
import com.alteza.base.BaseApplication
import io.reactivex.disposables.Disposable
import utils.DensityUtils

/** An adapter of BaseViewHolder rows: each row binds itself. */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var clickListener: OnItemClickListener<Any>? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /** Told of a row click by the rows (itemClickListener?.onItemClick(position, item)). */
    var itemClickListener: OnItemClickListener<Any?>? = null

    /** The row last clicked, or -1. */
    protected var selected = -1

    @Suppress("UNCHECKED_CAST")
    fun setOnItemClickListener(listener: OnItemClickListener<*>) {
        itemClickListener = listener as OnItemClickListener<Any?>
    }

    fun setOnItemClickListener(listener: (Int, Any?) -> Unit) {
        itemClickListener = object : OnItemClickListener<Any?> {
            override fun onItemClick(position: Int, t: Any?) = listener(position, t)
        }
    }

    fun setSelectedPosition(position: Int) {
        selected = position
    }

    fun selectItem(position: Int) = setSelectedPosition(position)

    fun isEmpty(): Boolean = itemCount <= 0

    val isEmpty: Boolean @JvmName("isEmptyList") get() = itemCount <= 0

    protected fun dp2px(dp: Float): Int = DensityUtils.dpToPx(BaseApplication.getContext(), dp)

    protected fun dpToPx(dp: Float): Int = dp2px(dp)

    protected fun getColor(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.getContext(), colorRes)

    /** A row's call ends with the screen that shows the list. */
    fun addDisposable(context: Context, disposable: Disposable) {
        (context as? AltezaActivity)?.addDisposable(disposable)
    }

    /** A click on a row's item. */
    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, t: T)
    }
}
