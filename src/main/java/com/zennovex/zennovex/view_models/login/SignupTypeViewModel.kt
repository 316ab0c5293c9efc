/*
 * Builds the list of account types the user can sign up as. In onCreate it checks three customer
 * types in a fixed order, private person then company then professional, against
 * config.supportedAccountTypes. Each one found there becomes a SignupType with localized texts and
 * its configured SignupActionType. The finished list is pushed into the signupTypes subject.
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.SignupActionType
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.subjects.BehaviorSubject

class SignupTypeViewModel : ViewModel() {

    @Inject protected lateinit var config: Configuration
    /**
     * Lazy, so config is read on first use in onCreate, after injection has filled it in.
     */
    private val supportedAccountTypes by lazy {
        config.supportedAccountTypes
    }


    @Persistent var title = ""
    @Persistent var customerType = CustomerType.PrivatePerson
    /**
     * Created with no initial value, so subscribers get nothing until onCreate pushes the list.
     */
    val signupTypes = BehaviorSubject.create<List<SignupType>>()


    override fun onCreate() {
        super.onCreate()

        // Order of the addSignupType calls sets the list order; for example, if config lists only
        // Company and Professional, the result has two items with Company first.
        val signupTypes = ArrayList<SignupType>()
        addSignupType(
                signupTypes,
                CustomerType.PrivatePerson,
                R.string.activity_signup_type_private_person,
                R.string.activity_signup_type_private_person_description,
                R.string.activity_signup_type_private_person_account
        )
        addSignupType(
                signupTypes,
                CustomerType.Company,
                R.string.activity_signup_type_company,
                R.string.activity_signup_type_company_description,
                R.string.activity_signup_type_company_account
        )
        addSignupType(
                signupTypes,
                CustomerType.Professional,
                R.string.activity_signup_type_professional,
                R.string.activity_signup_type_professional_description,
                R.string.activity_signup_type_professional_account
        )

        this.signupTypes.onNext(signupTypes)
    }


    private fun addSignupType(
            items: ArrayList<SignupType>,
            customerType: CustomerType,
            nameResId: Int,
            descriptionResId: Int,
            titleResId: Int
    ) {
        // The !! lookup below is only reached after this contains check passes.
        if (supportedAccountTypes.contains(customerType)) {
            // The parameters come as name, description, title, but SignupType takes name, title,
            // description, so titleResId is passed second on purpose.
            items.add(SignupType(context.getString(nameResId),
                    context.getString(titleResId),
                    context.getString(descriptionResId),
                    customerType,
                    supportedAccountTypes[customerType]!!))
        }
    }


    data class SignupType(
            val name: String,
            val title: String,
            val description: String,
            val customerType: CustomerType,
            val signupActionType: SignupActionType
    )
}
