/*
 * Holds ranked members and the current user; helpers put that user at the front, find positions
 * and pick the top three ranks.
 */
package com.torlevik.ftl.data.network.responses

data class GetRankPayloadData(
    var members: MutableList<Member>,
    val currentUser: MutableList<Member>
) {
    //add current user in the ranking list
    val updatedMembers: Unit
        get() {
            // Each read of this property inserts currentUser[0] at index 0 again, and an empty
            // currentUser throws.
            members.add(0, currentUser[0])
        }

    fun getMemberPosition(member: Member): Int{
        // Returns -1 when the member is not in the list.
        return members.indexOf(member);

    }

    fun addCurrentUserToList() {
        members.add(0, currentUser[0])
    }

    fun getSortedRanking(): List<Member>{
        // Returns a new list, so members keeps its order.
        return members.sortedBy { it.rank }
    }

    val firstRanker get() = members.firstOrNull { it.rank == 1 }

    val secondsRanker get() = members.firstOrNull { it.rank == 2 }

    val thirdRanker get() = members.firstOrNull { it.rank == 3 }
}
