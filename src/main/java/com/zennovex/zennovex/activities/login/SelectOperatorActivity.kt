/*
 * Shows operators in a horizontal list with a page indicator and reports the one the user picks.
 * On each resume it fetches the operators, takes only the first emission, and ties the
 * subscription to the resume/pause lifecycle. The result fills the adapter and sets the
 * indicator's page count. Tapping the select button or the item itself calls onOperatorSelect. By
 * default that finishes with RESULT_OK and the operator stored under EXTRA_OUT_SELECTED_OPERATOR.
 * Subclasses override it to do something else with the choice.
 */
package com.zennovex.zennovex.activities.login

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.views.PageIndicator
import javax.inject.Inject

open class SelectOperatorActivity : BaseActivity() {

    companion object {
        /**
         * The key under which the chosen operator is stored in the result intent that
         * onOperatorSelect returns.
         */
        val EXTRA_OUT_SELECTED_OPERATOR = "operator"
    }

    @Inject protected lateinit var operatorGroupService: OperatorGroupService
    @Inject protected lateinit var picasso: Picasso

    private val adapter: GenericRecyclerAdapter<Operator, Unit> = adapter {

        simpleItemType {

            val activity = this@SelectOperatorActivity

            layout = R.layout.list_item_operator

            idGetter { id }

            onBind {
                textView(R.id.name).text = item.name
                textView(R.id.description).text = item.description
                item.logoUrl?.let {
                    picasso.load(it).into(imageView(R.id.logo))
                }
                view(R.id.select_button).setOnClickListener {
                    activity.onOperatorSelect(item)
                }
                val itemPadding = activity.dpToPixels(8)
                val edgePadding = activity.dpToPixels(24)
                // The first item gets a 24dp leading edge and the last a 24dp trailing edge, while
                // inner sides get 8dp. With 3 items, index 2 equals itemCount - 1, giving (8, 0,
                // 24, 0). With a single item, index 0 matches the first branch first, so it gets
                // only the leading 24dp.
                when (index) {
                    0 -> itemView.setPadding(edgePadding, 0, itemPadding, 0)
                    adapter.itemCount - 1 -> itemView.setPadding(itemPadding, 0, edgePadding, 0)
                    else -> itemView.setPadding(itemPadding, 0, itemPadding, 0)
                }
            }

            onClick { onOperatorSelect(item) }
        }
    }

    private val list: RecyclerView by bindView(R.id.list)
    internal val pageIndicator: PageIndicator by bindView(R.id.page_indicator)

    override fun createView() {
        requiresSession = false
        setContentView(R.layout.activity_select_operator)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = manager
        list.adapter = adapter
        list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This returns NO_POSITION when no item is fully on screen, for example partway
                // through a swipe. In that case the indicator keeps its previous page.
                val index = manager.findLastCompletelyVisibleItemPosition()
                if (index != RecyclerView.NO_POSITION) {
                    pageIndicator.setSelectedPage(index)
                }
            }
        })

        with(pageIndicator) {
            setActiveColorRes(R.color.colorOperatorListPageIndicatorActive)
            setInactiveColorRes(R.color.colorOperatorListPageIndicatorInactive)
        }
    }

    override fun onResume() {
        super.onResume()
        operatorGroupService.operators()
                .take(1)
                .lifeCycleResumePause(this)
                .subscribe(
                        {
                            adapter.setItems(it)
                            pageIndicator.setPageCount(it.size)
                        },
                        {

                            defaultErrorHandler(this, it)
                        }
                )
    }

    protected open fun onOperatorSelect(operator: Operator) {
        finish(Activity.RESULT_OK) {
            putObjectExtra(EXTRA_OUT_SELECTED_OPERATOR, operator)
        }

    }

    override fun makeRoomForActionBar() {
        // Pads the subtitle instead of the root view.
        findViewById<View>(R.id.subtitle).addTopPadding(actionBarHeight())
    }
}
