#!/usr/bin/env bash
# Dev helper: regenerate the <dependencies> of android-deps/pom.xml from a version list.
# usage: tools/gen-deps.sh tools/versions-modern.txt
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
python3 "$here/aar-closure.py" $(grep -v '^#' "$1") | grep -v -E '<groupId>org\.jetbrains\.(kotlin|kotlinx)</groupId>'
