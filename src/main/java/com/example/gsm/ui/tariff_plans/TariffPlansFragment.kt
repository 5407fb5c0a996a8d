/*
 * The view model owns all data; this fragment renders it and forwards taps. Loading state and the
 * plans list are observed per view. Messages and payment urls are flows read by separate collector
 * objects. Each plans update rebuilds the rows from scratch.
 */
package com.example.gsm.ui.tariff_plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.norsavel.ObserveMessagesCollector
import app.norsavel.ObservePaymentUrlCollector
import com.example.gsm3.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lists the plans with a buy button each, and sends an amount to add to the balance.
 */
@AndroidEntryPoint(Fragment::class)
class TariffPlansFragment : Hilt_TariffPlansFragment() {

    private val model: TariffPlansViewModel by viewModels()

    /**
     * Public accessor for code that holds only the fragment, since model is private.
     */
    fun viewModel(): TariffPlansViewModel = model

    /**
     * Collection starts in onCreate rather than onViewCreated, so coming back from the back stack,
     * which recreates only the view, does not start a second pair of collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per fragment instance; each collector pauses itself below STARTED.
        lifecycleScope.launch { ObserveMessagesCollector(this@TariffPlansFragment)() }
        lifecycleScope.launch { ObservePaymentUrlCollector(this@TariffPlansFragment)() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tariff_plans, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: LinearLayout = view.findViewById(R.id.plansList)
        val progress: View = view.findViewById(R.id.progressBar)
        val amount: EditText = view.findViewById(R.id.etAmount)

        // viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
        // gets fresh observers instead of duplicates.
        model.loading.observe(viewLifecycleOwner) {
            progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        // removeAllViews runs first, so a second emission replaces the rows instead of appending
        // to them.
        model.plans.observe(viewLifecycleOwner) { plans ->
            list.removeAllViews()
            plans.forEach { plan ->
                val item = layoutInflater.inflate(R.layout.item_tariff_plan, list, false)
                item.findViewById<TextView>(R.id.tvName).text = plan.name
                item.findViewById<TextView>(R.id.tvCalls).text =
                    getString(R.string.plan_calls, plan.callCount)
                item.findViewById<TextView>(R.id.tvPrice).text =
                    getString(R.string.plan_price, plan.price)
                item.findViewById<Button>(R.id.btnBuy).setOnClickListener { model.buy(plan) }
                list.addView(item)
            }
        }
        // A blank or unreadable amount sends nothing.
        view.findViewById<Button>(R.id.btnAddBalance).setOnClickListener {
            amount.text.toString().toDoubleOrNull()?.let { model.addBalance(it) }
        }
    }
}
