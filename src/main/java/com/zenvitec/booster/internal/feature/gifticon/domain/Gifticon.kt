/*
 * Models a gifticon and gives it a natural ordering: first by the rank of its state class, then by
 * its date text. Sorting therefore puts Published first, then Idle, Used, Expired and Canceled,
 * with each group ordered by date.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

data class Gifticon(
    val id: String,
    val tagText: String,
    val title: String,
    val date: String,
    val state: State,
) : Comparable<Gifticon> {
    private fun compareStateOrder(
        s1: State,
        s2: State,
    ) = listOf(
        State.Published(""),
        State.Idle,
        State.Used,
        State.Expired,
        State.Canceled,
    ).let {
        // This matches on class rather than on equality, so a Published state with any imageUrl
        // matches the empty-URL entry in the list. For example, Published against Expired compares
        // index 0 with index 3, which gives a negative result.
        it.indexOfFirst { state ->
            state::class == s1::class
        } compareTo it.indexOfFirst { state ->
            state::class == s2::class
        }
    }

    override fun compareTo(other: Gifticon): Int {
        val stateOrder = compareStateOrder(state, other.state)
        return if (stateOrder != 0) {
            stateOrder
        } else {
            // This is a plain String comparison, so dates sort in time order only if their text
            // format happens to sort the same way.
            date.compareTo(other.date)
        }
    }

    sealed class State {
        /**
         * 상품이 아직 신청되지 않은 상태입니다.
         */
        object Idle : State()

        data class Published(
            val imageUrl: String,
        ) : State()

        /**
         * 상품이 만료된 상태입니다.
         */
        object Expired : State()

        /**
         * 상품이 사용된 상태입니다.
         */
        object Used : State()

        object Canceled : State()
    }
}
