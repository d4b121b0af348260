package recycler

import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.base.BaseViewHolder

/** An adapter of BaseViewHolder rows: each row binds itself. */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /** A click on a row's item. */
    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, t: T)
    }
}
