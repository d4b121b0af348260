package recycler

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

    fun isEmpty(): Boolean = itemCount == 0

    fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(BaseApplication.getContext(), dp)

    /** A row's call ends with the screen that shows the list. */
    fun addDisposable(context: Context, disposable: Disposable) {
        (context as? AltezaActivity)?.addDisposable(disposable)
    }

    /** A click on a row's item. */
    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, t: T)
    }
}
