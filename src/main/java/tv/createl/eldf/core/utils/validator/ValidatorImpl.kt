/*
 * Binds Validator to one shared instance built from the injected string and email rules.
 */
package tv.createl.eldf.core.utils.validator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ValidatorImpl @Inject constructor(
    private val stringRule: StringRule,
    private val emailRule: EmailRule
) : Validator
