/*
 * Supplies a ViewPager2 with fragment instances that were added in advance, and returns the stored
 * fragment for each position instead of building a new one. Fragments and titles are appended
 * together, so their indexes stay in step.
 */
package com.ixvanor.sqj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeAdapter<F : Fragment>(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var mShowFragment: F? = null

    private val mFragmentSet: MutableList<F> = ArrayList()
    private val mFragmentTitle: MutableList<CharSequence?> = ArrayList()

    /**
     * Hands back the prebuilt instance, so the page index is the same as the list index.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentSet[position]
    }

    override fun getItemCount(): Int {
        return mFragmentSet.size
    }

    fun addFragment(fragment: F) {
        addFragment(fragment, null)
    }

    /**
     * 添加一个fragment
     */
    fun addFragment(fragment: F, title: CharSequence?) {
        mFragmentSet.add(fragment)
        mFragmentTitle.add(title)
    }


    /**
     * 获取 Fragment 的下标
     */
    fun getFragmentIndex(clazz: Class<out Fragment?>?): Int {
        if (clazz == null) {
            return -1
        }
        for (i in 0 until this.mFragmentSet.size) {
            // Compares exact class names, so a subclass of clazz does not match, and the earliest
            // matching index wins.
            if (clazz.name == mFragmentSet[i].javaClass.name) {
                return i
            }
        }
        return -1
    }
}
